package brinelin;

@ModuleInfo(name = "WebLeave", description = "Выталкивает из паутины", category = Category.Movement)
public class WebLeave extends Module {
    ModeSetting mode = new ModeSetting("Тип лива", "Remove slow", "Remove slow", "High jump");
    public WebLeave() {
        addSettings(mode);
    }
    Timer timer = new Timer();
    @Override
    public void onEvent(Event event) {
        if (event instanceof MotionEvent) {
           ClientPlayerEntity playerEntity = mc.player;
            switch (mode.getValue()) {
                case "High jump":
                    if (playerEntity.onGround && playerEntity.inWeb) {
                        mc.player.motion.y = 1;
                    }
                    if (mc.world.getBlockState(mc.player.getPosition().down()).getBlock() instanceof BlockWeb && mc.player.fallDistance < 0.3f) {
                        mc.player.motion.y = 10;
                        timer.reset();
                    }
            }
        }
        if (event instanceof UpdateEvent) {

        }
        if (event instanceof SlowEvent) {
            switch (mode.getValue()) {
                case "Remove slow":
                    event.setCancelled(true);
                    break;
            }
        }
    }
}
