package brinelin;

@ModuleInfo(name = "AntiAFK",
        category = Category.Player,
        description = "Не кикает за афк")
public class AntiAFK extends Module {
    private final Timer timer = new Timer();

    @Override
    public void onEvent(Event event) {
        if (event instanceof UpdateEvent) {
            assert mc.player != null;
            if (!MoveUtil.isMoving()) {
                if (timer.hasElapsed(15000)) {
                    mc.player.swingArm(Hand.OFF_HAND);
                    timer.reset();
                }
            } else {
                timer.reset();
            }
        }
    }
}
