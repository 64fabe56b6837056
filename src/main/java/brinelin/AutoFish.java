package brinelin;

import java.util.concurrent.ThreadLocalRandom;

@ModuleInfo(name = "AutoFish",
        category = Category.Player,
        description = "Автоматически закидывает удочку")
public class AutoFish extends Module {

    private final Timer fishTimer = new Timer();

    private boolean splashed = false;
    private boolean recast = false;
    private boolean fishingActive = false;
    float yaw;

    @Override
    public void onEvent(Event event) {
        if (mc.player == null || mc.world == null) return;

        if (event instanceof PacketEvent packetEvent) {

            if (packetEvent.getPacket() instanceof SoundPacket packet) {
                if (packet.getSound().getSoundName().getPath().equals("entity.fishing_bobber.splash")) {
                    if (mc.player.fishEntity != null) {
                        splashed = true;
                        fishTimer.reset();
                    }
                }
            }
        }

        if (event instanceof MotionEvent motionEvent) {


            if (recast && mc.player.fishEntity == null) {
                BlockPos start = mc.player.getPosition();

                for (int y = 5; y >= -5; --y) {
                    for (int x = 5; x >= -5; --x) {
                        for (int z = 5; z >= -5; --z) {
                            BlockPos pos = start.add(x, y, z);

                            if (pos.getY() > 0) {
                                Block block = mc.world.getBlockState(pos).getBlock();
                                if (!(block instanceof BlockAir)) {
                                    if (block instanceof BlockLiquid) {
                                        double dx = pos.getX() + 0.5D - mc.player.getPosX() + Direction.UP.getXOffset() * 0.25D;
                                        double dz = pos.getZ() + 0.5D - mc.player.getPosZ() + Direction.UP.getZOffset() * 0.25D;
                                        double dy = mc.player.getPosY() + mc.player.getEyeHeight() - pos.getY() - Direction.UP.getYOffset() * 0.25D;
                                        double horizontalDist = MathHelper.sqrt(dx * dx + dz * dz);
                                        float yawDeg = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
                                        float pitchDeg = (float)(Math.atan2(dy, horizontalDist) * 180.0D / Math.PI);
                                        yaw = MathHelper.wrapDegrees(yawDeg);

                                        if (RayTraceUtil.rayTrace(5.0D, yaw, pitchDeg, mc.player).getType() != RayTraceResult.Type.BLOCK) {
                                            mc.player.movementInput.moveStrafe = 0.0F;
                                            mc.player.movementInput.moveForward = 0.0F;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (event instanceof UpdateEvent updateEvent) {

            if (mc.player.fishEntity != null && fishTimer.hasElapsed(ThreadLocalRandom.current().nextInt(580, 620))) {
                if (mc.player.fishEntity.getDataManager().get(FishHookData.HOOKED)) {

                    if (mc.player.inventory.getCurrentItem().getItem() == Items.FISHING_ROD) {
                        mc.playerController.processRightClick(mc.player, mc.world, Hand.MAIN_HAND);
                        mc.player.swingArm(Hand.MAIN_HAND);
                    }

                    if (mc.player.inventory.getStackInSlot(40).getItem() == Items.FISHING_ROD) {
                        mc.playerController.processRightClick(mc.player, mc.world, Hand.OFF_HAND);
                        mc.player.swingArm(Hand.OFF_HAND);
                    }

                    splashed = false;
                    recast = true;
                    fishTimer.reset();
                }
            }

            if (fishTimer.hasElapsed(ThreadLocalRandom.current().nextInt(290, 320)) && recast) {

                if (mc.player.inventory.getCurrentItem().getItem() == Items.FISHING_ROD) {
                    mc.playerController.processRightClick(mc.player, mc.world, Hand.MAIN_HAND);
                    mc.player.swingArm(Hand.MAIN_HAND);
                }

                if (mc.player.inventory.getStackInSlot(40).getItem() == Items.FISHING_ROD) {
                    mc.playerController.processRightClick(mc.player, mc.world, Hand.OFF_HAND);
                    mc.player.swingArm(Hand.OFF_HAND);
                }

                recast = false;
                fishTimer.reset();
            }
        }
    }

    @Override
    protected void onDisable() {
        super.onDisable();

        fishTimer.reset();
        splashed = false;
        recast = false;
    }
}
