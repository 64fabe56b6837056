package brinelin;

@ModuleInfo(name = "ClanAutoFarm",
        category = Category.Player,
        description = "Фармит уровень клана за вас")
public class ClanAutoFarm extends Module {

    private final Timer timer = new Timer();

    @Override
    public void onEvent(Event event) {
        if (event instanceof UpdateEvent) {
            if (mc.world.getBlockState(mc.player.getPosition()).getBlock() instanceof BlockAir) {
                mc.playerController.processRightClickBlock(mc.player, mc.world, Hand.MAIN_HAND, new BlockHitResult(mc.player.getPositionVec().add(0,1, 0), Direction.UP, mc.player.getPosition().down(), false));
                mc.player.swingArm(Hand.MAIN_HAND);
            } else {
                mc.playerController.clickBlock(mc.player.getPosition(), Direction.UP);
                mc.player.swingArm(Hand.MAIN_HAND);
            }
        }
        if (event instanceof MotionEvent e) {
            e.setPitch(89f);
            mc.player.rotationPitch = e.getPitch();
        }
    }
}
