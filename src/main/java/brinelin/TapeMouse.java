package brinelin;

@ModuleInfo(name = "TapeMouse", category = Category.Player)
public class TapeMouse extends Module {

    @Override
    public void onEvent(Event event) {
        if (event instanceof TickEvent e) {
            if (mc.player.getCooledAttackStrength(1) >= 1f) {
                mc.clickMouse();
            }
        }
    }
}
