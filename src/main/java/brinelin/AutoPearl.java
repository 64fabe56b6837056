package brinelin;

import java.util.Comparator;

@ModuleInfo(name = "AutoPearl", category = Category.Player,enabled = true,description = "Кидает перку за игроком")
public class AutoPearl extends Module {
    private Runnable task;

    @Override
    public void onEvent(Event event) {
        if (event instanceof TargetEvent){
            TargetEvent e = (TargetEvent) event;
            if (e.getEntity() instanceof EnderPearl){
                mc.world.getPlayers().stream().min(Comparator.comparingDouble(p -> p.getDistanceSq(e.getEntity().getPositionVec()))).ifPresent(player -> {
                    if (player.equals(mc.player)){
                        pearlId = e.getEntity().getEntityId();
                    }
                });
            }
        }
        if (event instanceof MotionEvent){

            MotionEvent e = (MotionEvent) event;
            if (mc.player.getHealth() < 5) return;
            if (!stopwatch.hasElapsed(1000)) return;
            for (Entity ent : mc.world.getAllEntities()){

                if (ent instanceof EnderPearl && ent.getEntityId() != targetId && ent.getEntityId() != pearlId){
                    mc.world.getPlayers().stream().min(Comparator.comparingDouble(p -> p.getDistanceSq(ent.getPositionVec()))).ifPresent(player -> {

                        if (!player.equals(mc.player) && Client.friends.contains(player.getName().getString())){
                            target = createLanding(ent);
                            targetId = ent.getEntityId();
                        }

                    });
                }
            }
            if (target == null) return;
            if (mc.player.getDistanceSq(Vec3d.copyCentered(target)) < 7 * 7) return;

            final float rotationPitch = (float) -Math.toDegrees(getRequiredPitch(target));
            final float rotationYaw = (float) Math.toDegrees(Math.atan2(target.getZ() + 0.5f - mc.player.getPosZ(), target.getX() + 0.5f - mc.player.getPosX())) - 90;

            BlockPos tracedBP = simulateLanding(rotationYaw, rotationPitch);
            if (tracedBP != null) {
                if (target.distanceSq(tracedBP) > 36){
                    return;
                }
            }else {
                return;
            }
            ChatHelper.sendMessage("Догоняем перл! Позиция X:" + tracedBP.getX() + " Y:" + tracedBP.getY() + " Z:" + tracedBP.getZ() + " Углы Y:" + rotationYaw + " P:" + rotationPitch);

            e.setYaw(rotationYaw);
            e.setPitch(MathHelper.clamp(rotationPitch, -89.0f, 89.0f));
            mc.player.rotationYaw = rotationYaw;
            mc.player.rotationPitch = MathHelper.clamp(rotationPitch, -89.0f, 89.0f);
            int epSlot = findEnderPearlSlot();
            int originalSlot = mc.player.inventory.selectedSlot;
            if (epSlot != -1) {
                mc.getConnection().sendPacket(new SelectedSlotC2SPacket(epSlot));
                mc.getConnection().sendPacket(new PlayerPacket.Rotation(rotationYaw, MathHelper.clamp(rotationPitch, -89.0f, 89.0f), mc.player.isOnGround()));
                mc.getConnection().sendPacket(new PlayerTryUseItemPacket(Hand.MAIN_HAND));
                mc.getConnection().sendPacket(new SelectedSlotC2SPacket(originalSlot));
            }
            if (stopwatch.hasElapsed(500)){
                target = null;
                stopwatch.reset();
            }
        }

    }
    private final Timer stopwatch = new Timer();
    public static BlockPos target;
    private int targetId;
    private int pearlId;
    private int findEnderPearlSlot() {
        int epSlot = -1;
        if (mc.player.inventory.getStackInSlot(mc.player.inventory.selectedSlot).getItem() == Items.ENDER_PEARL) {
            epSlot = mc.player.inventory.selectedSlot;
        }
        if (epSlot == -1) {
            for (int l = 0; l < 9; ++l) {
                if (mc.player.inventory.getStackInSlot(l).getItem() != Items.ENDER_PEARL)
                    continue;
                epSlot = l;
                break;
            }
            if (epSlot == -1) {
                return -1;
            }
        }
        return epSlot;
    }
    // Launch pitch (in radians) needed for a pearl to reach the given block
    private float getRequiredPitch(BlockPos bp) {
        double a = Math.hypot(bp.getX() + 0.5f - mc.player.getPosX(), bp.getZ() + 0.5f - mc.player.getPosZ());
        double y = 6.125 * ((bp.getY() + 1f) - (mc.player.getPosY() + mc.player.getEyeHeight()));
        y = 0.05000000074505806d * (0.05000000074505806d * (a * a) + y);
        y = Math.sqrt(9.37890625 - y);
        double d = 3.0625 - y;
        y = Math.atan2(d * d + y, 0.05000000074505806d * a);
        d = Math.atan2(d, 0.05000000074505806d * a);
        return (float) Math.min(y, d);
    }

    private BlockPos createLanding(Entity e) {
        return traceLanding(e.getPosX(), e.getPosY(), e.getPosZ(), e.getMotion().x, e.getMotion().y, e.getMotion().z);
    }
    private BlockPos simulateLanding(float yaw, float pitch) {
        if (Float.isNaN(pitch)) {
            return null;
        }
        final float yawRad = (yaw / 180f) * 3.1415927f;
        final float pitchRad = (pitch / 180f) * 3.1415927f;

        float f = 0.4f;
        double x = mc.player.getPosX() - (MathHelper.cos(yawRad) * 0.16f);
        double y = (mc.player.getPosY() + mc.player.getEyeHeight()) - 0.10000000149011612d;
        double z = mc.player.getPosZ() - (MathHelper.sin(yawRad) * 0.16f);
        double motionX = -MathHelper.sin(yawRad) * MathHelper.cos(pitchRad) * f;
        double motionY = -MathHelper.sin(pitchRad) * f;
        double motionZ = MathHelper.cos(yawRad) * MathHelper.cos(pitchRad) * f;
        final float distance = MathHelper.sqrt((float) (motionX * motionX + motionY * motionY + motionZ * motionZ));
        motionX /= distance;
        motionY /= distance;
        motionZ /= distance;
        motionX *= 1.5;
        motionY *= 1.5;
        motionZ *= 1.5;

        if (!mc.player.isOnGround()) {
            motionY += mc.player.getMotion().getY();
        }
        return traceLanding(x, y, z, motionX, motionY, motionZ);
    }
    private BlockPos traceLanding(double x, double y, double z, double mx, double my, double mz) {
        for (int i = 0; i < 300; i++) {
            Vec3d lastPos = new Vec3d(x, y, z);
            x += mx;
            y += my;
            z += mz;
            mx *= 0.99;
            my *= 0.99;
            mz *= 0.99;
            my -= 0.029999999329447746;
            Vec3d pos = new Vec3d(x, y, z);
            BlockHitResult bhr = mc.world.rayTraceBlocks(new RayTraceContext(lastPos, pos, RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, mc.player));
            if (bhr != null && bhr.getType() == RayTraceResult.Type.BLOCK) {
                return bhr.getPos();
            } else {
                for (Entity ent : mc.world.getAllEntities()) {
                    if (!(ent instanceof ItemEntity) && ent != mc.player && !(ent instanceof EnderPearl) && ent.getBoundingBox().intersects(new BoundingBox(x - 0.3, y - 0.30, z - 0.3, x + 0.3, y + 0.3, z + 0.2))){
                        return null;
                    }
                }
            }

            if (y <= -65) {
                break;
            }
        }
        return null;
    }
}
