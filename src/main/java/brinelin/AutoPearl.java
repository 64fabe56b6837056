package brinelin;

import java.util.Comparator;

@ModuleInfo(name = "AutoPearl", category = Category.Player,defaultOn = true,description = "Кидает перку за игроком")
public class AutoPearl extends Module {
    private Runnable task;

    @Override
    public void onEvent(Event event) {
        if (event instanceof TargetEvent){
            TargetEvent e = (TargetEvent) event;
            if (e.getEntity() instanceof EntityEnderPearl){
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
            for (Entity ent : mc.world.getEntities()){

                if (ent instanceof EntityEnderPearl && ent.getEntityId() != targetId && ent.getEntityId() != pearlId){
                    mc.world.getPlayers().stream().min(Comparator.comparingDouble(p -> p.getDistanceSq(ent.getPositionVec()))).ifPresent(player -> {

                        if (!player.equals(mc.player) && Client.friends.contains(player.getName())){
                            target = createLanding(ent);
                            targetId = ent.getEntityId();
                        }

                    });
                }
            }
            if (target == null) return;
            if (mc.player.getDistanceSq(Vec3d.fromLanding(target)) < 7 * 7) return;

            final float rotationPitch = (float) -Math.toDegrees(getRequiredPitch(target));
            final float rotationYaw = (float) Math.toDegrees(Math.atan2(target.getZ() + 0.5f - mc.player.getZ(), target.getX() + 0.5f - mc.player.getX())) - 90;

            Landing tracedBP = simulateLanding(rotationYaw, rotationPitch);
            if (tracedBP != null) {
                if (target.distanceSq(tracedBP) > 36){
                    return;
                }
            }else {
                return;
            }
            ChatUtil.sendMessage("Догоняем перл! Позиция X:" + tracedBP.getX() + " Y:" + tracedBP.getY() + " Z:" + tracedBP.getZ() + " Углы Y:" + rotationYaw + " P:" + rotationPitch);

            e.setYaw(rotationYaw);
            e.setPitch(MathHelper.clamp(rotationPitch, -89.0f, 89.0f));
            mc.player.rotationYaw = rotationYaw;
            mc.player.rotationPitch = MathHelper.clamp(rotationPitch, -89.0f, 89.0f);
            int epSlot = findEnderPearlSlot();
            int originalSlot = mc.player.inventory.currentItem;
            if (epSlot != -1) {
                mc.getNetHandler().sendPacket(new CHeldItemPacket(epSlot));
                mc.getNetHandler().sendPacket(new CPlayerPacket.Rotation(rotationYaw, MathHelper.clamp(rotationPitch, -89.0f, 89.0f), mc.player.isOnGround()));
                mc.getNetHandler().sendPacket(new CAnimateHandPacket(Hand.MAIN_HAND));
                mc.getNetHandler().sendPacket(new CHeldItemPacket(originalSlot));
            }
            if (stopwatch.hasElapsed(500)){
                target = null;
                stopwatch.reset();
            }
        }

    }
    private final Stopwatch stopwatch = new Stopwatch();
    public static Landing target;
    private int targetId;
    private int pearlId;
    private int findEnderPearlSlot() {
        int epSlot = -1;
        if (mc.player.inventory.getStackInSlot(mc.player.inventory.currentItem).getItem() == Items.ENDER_PEARL) {
            epSlot = mc.player.inventory.currentItem;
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
    private float getRequiredPitch(Landing bp) {
        double a = Math.hypot(bp.getX() + 0.5f - mc.player.getX(), bp.getZ() + 0.5f - mc.player.getZ());
        double y = 6.125 * ((bp.getY() + 1f) - (mc.player.getY() + (double) mc.player.getEyeHeight(mc.player.getPose())));
        y = 0.05000000074505806d * (0.05000000074505806d * (a * a) + y);
        y = Math.sqrt(9.37890625 - y);
        double d = 3.0625 - y;
        y = Math.atan2(d * d + y, 0.05000000074505806d * a);
        d = Math.atan2(d, 0.05000000074505806d * a);
        return (float) Math.min(y, d);
    }

    private Landing createLanding(Entity e) {
        return traceLanding(e.getX(), e.getY(), e.getZ(), e.getMotion().x, e.getMotion().y, e.getMotion().z);
    }
    private Landing simulateLanding(float yaw, float pitch) {
        if (Float.isNaN(pitch)) {
            return null;
        }
        final float yawRad = (yaw / 180f) * 3.1415927f;
        final float pitchRad = (pitch / 180f) * 3.1415927f;

        float f = 0.4f;
        double x = mc.player.getX() - (MathHelper.cos(yawRad) * 0.16f);
        double y = (mc.player.getY() + (double) mc.player.getEyeHeight(mc.player.getPose())) - 0.10000000149011612d;
        double z = mc.player.getZ() - (MathHelper.sin(yawRad) * 0.16f);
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
    private Landing traceLanding(double x, double y, double z, double mx, double my, double mz) {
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
            BlockRayTraceResult bhr = mc.world.rayTrace(new RayTraceContext(lastPos, pos, RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, mc.player));
            if (bhr != null && bhr.getType() == RayTraceResult.Type.BLOCK) {
                Landing bp = bhr.getPos();
                return bp;
            } else {
                for (Entity ent : mc.world.getEntities()) {
                    if (!(ent instanceof ItemEntity) && ent != mc.player && !(ent instanceof EntityEnderPearl) && ent.getBoundingBox().intersects(new AxisAlignedBB(x - 0.3, y - 0.30, z - 0.3, x + 0.3, y + 0.3, z + 0.2))){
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
