package brinelin;

/**
 * Speeds the game's clock up. The server tolerates only so much: each sped-up tick uses up the
 * violation budget, and the module turns itself off when it is spent.
 */
@ModuleInfo(name = "Timer", category = Category.Movement, description = "Ускоряет игру")
public class TimerModule extends Module {
    public static final NumberSetting speed = new NumberSetting("Скорость", 2f, 1.1f, 5f, 0.1f);
    public static final float maxViolation = 100;
    private static float violation;

    public TimerModule() {
        addSettings(speed);
    }

    public static float getViolation() {
        return violation;
    }

    @Override
    public void onEvent(Event event) {
        if (event instanceof UpdateEvent) {
            mc.timer.timerSpeed = speed.getValue();
            violation += 1;
            if (violation >= maxViolation / speed.getValue()) setEnabled(false);
        }
    }

    @Override
    protected void onDisable() {
        mc.timer.timerSpeed = 1;
        violation = 0;
    }
}
