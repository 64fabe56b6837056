package brinelin;

import java.util.concurrent.ConcurrentLinkedQueue;

@ModuleInfo(name = "Scaffold", category = Category.Movement, description = "Строит мосты как люти бедварсер")
public class Scaffold extends Module {

    public ModeSetting backwardMode = new ModeSetting("Мод ротации", "Backward", "Backward", "Snap");
    public ModeSetting towerMode = new ModeSetting("Мод башни", "Jump", "Jump", "Motion");
    public NumberSetting resetRotationDelay = new NumberSetting("Сбрасывать ротацию через", 100, 100, 1000, 1).visibleIf(() -> backwardMode.is("Backward"));
    private PlaceData placeData;
    private PlaceData nextPlaceData;
    public Rotation rotation = new Rotation(0, 0);
    private float groundY;
    public Rotation serverRotation = new Rotation(0, 0);
    private Timer rotationWatch = new Timer();
    private Timer towerWatch = new Timer();
    public static final ConcurrentLinkedQueue<TimedPacket> timedPackets = new ConcurrentLinkedQueue<>();
    public boolean placing;

    public Scaffold() {
        addSettings(backwardMode, towerMode, resetRotationDelay);
    }

    @Override
    protected void onDisable() {
        super.onDisable();
        mc.timer.timerSpeed = 1;
    }

    @Override
    protected void onEnable() {
        super.onEnable();
        if (mc.player != null) {
            groundY = (float) mc.player.getPosY();
            rotation = new Rotation(mc.player.rotationYaw, mc.player.rotationPitch);
            rotated = false;
        }
    }

    public Timer placeTimer = new Timer();
    public boolean rotated = false;
    public boolean sneak = false;
    int savedSlot;

    @Override
    public void onEvent(Event event) {
        if (event instanceof PacketEvent e && (mc.player != null && mc.world != null && !mc.isInGui() && !mc.player.isSpectator() && e.isOutgoing())) {

        }
        if (event instanceof MotionEvent e) {
            for (TimedPacket timedPacket : timedPackets) {
                if (System.currentTimeMillis() - timedPacket.getTime() >= 200) {

                }
            }
        }
        if (event instanceof PacketEvent e && e.isOutgoing() && e.getPacket() instanceof EntityActionPacket p && (p.getAction() == EntityActionPacket.Action.START_SPRINTING || p.getAction() == EntityActionPacket.Action.STOP_SPRINTING)) {
            e.setCancelled(true);
        }
        if (event instanceof JumpEvent jumpEvent) {

        }
        if (event instanceof MoveEvent e) {
            if (rotation == null) return;
            if (rotated) e.setCancelled(true);
            RayTraceResult result = RayTraceUtil.rayTrace(3, rotation.yaw, rotation.pitch, mc.player);
            if (rotation != null && result.getType() != RayTraceResult.Type.BLOCK && mc.world.getBlockState(mc.player.getPosition().add(0, -0.5, 0)).getBlock() == Blocks.AIR) {
                e.setSneaking(true);
            }
            if (e.isOnGround() && towerMode.is("Motion") && result.getType() == RayTraceResult.Type.BLOCK && mc.player.airTicks % 1.5f == 0) {
                e.setOnGround(false);
                mc.player.motion.y = 0.6f;
            }
        }
        if (event instanceof UpdateEvent e && mc.player.isFalling()) {
            MoveUtil.setSpeed(Math.min(0.15779580771923063, MoveUtil.getBaseSpeed()));
        }
        if (event instanceof MotionEvent e) {

            if (rotation != null && backwardMode.is("Backward")) {
                e.setYaw(rotation.yaw);
                e.setPitch(rotation.pitch);
                mc.player.prevRotationPitch = rotation.pitch;
                mc.player.prevRotationYaw = rotation.yaw;
                mc.player.prevRotationYawHead = rotation.yaw;
                mc.player.renderYawOffset = rotation.yaw;
                mc.player.renderPitch = rotation.pitch;
                if (rotationWatch.hasElapsed(resetRotationDelay.getValue().intValue(), true)) {
                    rotated = false;
                }
            }
            if (mc.player.isFalling()) {
                groundY = (float) Math.floor(mc.player.getPosY() - 1);
            }
            placeData = findPlaceData();

            boolean airBelow = mc.world.getBlockState(mc.player.getPosition().add(0, -0.5, 0)).getBlock() == Blocks.AIR;
            if (placeData == null && airBelow) return;
            nextPlaceData = findPlaceData();
            if (airBelow) {
                new RotationHelper();
                float[] rot = getRotations(placeData.getPos(), placeData.getFacing());
                RayTraceUtil.rayTrace(3, rotation.yaw, rotation.pitch, mc.player);
                rotation.yaw = (float) MathHelper.lerp(0.5F, rotation.yaw, rot[0]);
                rotation.pitch = (float) MathHelper.lerp(0.5F, rotation.pitch, rot[1]);
                e.setYaw(rotation.yaw);
                e.setPitch(rotation.pitch);
                rotated = true;
                mc.player.prevRotationPitch = rotation.pitch;
                mc.player.prevRotationYaw = rotation.yaw;
            } else if (rotationWatch.hasElapsed((long) resetRotationDelay.getValue().floatValue())) {
                rotated = false;
            }
        }
        if (event instanceof TickEvent e) {
            int block = -1;
            if (placeData == null || nextPlaceData == null) return;
            for (int i = 0; i < 9; i++) {
                ItemStack slot = mc.player.inventory.getStackInSlot(i);
                if (slot.getItem() instanceof BlockItem) {
                    block = i;
                    break;
                }
            }
            if (block == -1) {
                ChatHelper.sendMessage("Для использования этой функции у вас должны блоки в хотбаре!");
                disable();
                return;
            }
            if (rotation == null) return;

            RayTraceResult result = RayTraceUtil.rayTrace(3, rotation.yaw, rotation.pitch, mc.player);
            if (mc.world.getBlockState(mc.player.getPosition().add(0, -0.5, 0)).getBlock() == Blocks.AIR && result.getType() == RayTraceResult.Type.BLOCK && mc.player.airTicks % 4 == 0) {
                savedSlot = mc.player.inventory.selectedSlot;
                mc.player.inventory.selectedSlot = block;
                if (savedSlot != block) {
                    mc.player.connection.sendPacket(new SelectedSlotC2SPacket(block));
                }
                mc.player.inventory.selectedSlot = block;
                mc.getConnection().sendPacket(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(this.getHitVec(nextPlaceData), nextPlaceData.getFacing(), nextPlaceData.getPos(), false)));
                mc.player.swingArm(Hand.MAIN_HAND);
                placeData = null;
                mc.player.inventory.selectedSlot = savedSlot;
                if (savedSlot != block) mc.player.connection.sendPacket(new SelectedSlotC2SPacket(savedSlot));
            }

        }
    }

    public float[] getRotations(BlockPos blockPos, Direction facing) {
        double dx = blockPos.getX() + 0.5 - mc.player.getPosX() + facing.getXOffset() * 0.25;
        double dz = blockPos.getZ() + 0.5 - mc.player.getPosZ() + facing.getZOffset() * 0.25;
        double dy = mc.player.getPosY() + mc.player.getEyeHeight() - blockPos.getY();
        double horizontal = MathHelper.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0f;
        float pitch = (float) (Math.atan2(dy, horizontal) * 180.0 / Math.PI);
        return new float[]{MathHelper.wrapDegrees(yaw), pitch};
    }

    public static class TimedPacket {
        private final Packet packet;
        private final long time;

        public TimedPacket(Packet packet, long time) {
            this.packet = packet;
            this.time = time;
        }

        public Packet getPacket() {
            return packet;
        }

        public long getTime() {
            return time;
        }
    }

    public class PlaceData {
        private final BlockPos position;
        private final Direction facing;

        public PlaceData(BlockPos position, Direction facing) {
            this.position = position;
            this.facing = facing;
        }

        public BlockPos getPos() { return position; }

        public Direction getFacing() {
            return facing;
        }
    }

    public PlaceData findPlaceData() {
        int y = (int) (mc.player.getPosY() - 1 >= groundY
                && Math.max(mc.player.getPosY(), groundY) - Math.min(mc.player.getPosY(), groundY) <= 3 && !mc.gameSettings.keyBindJump.isKeyDown() ? groundY : mc.player.getPosY() - 1);

        final BlockPos belowBlockPos = new BlockPos(mc.player.getPosX(), y - (mc.player.isSneaking() ? 1 : 0), mc.player.getPosZ());
        if (mc.world.getBlockState(belowBlockPos).getBlock() instanceof BlockAir) {
            for (int x = 0; x < 3; x++) {
                for (int z = 0; z < 3; z++) {
                    for (int i = -1; i < 1; i++) {
                        BlockPos blockPos = belowBlockPos.add(x * i, 0, z * i);
                        if (mc.world.getBlockState(blockPos).getBlock() instanceof BlockAir) {
                            for (Direction direction : Direction.values()) {
                                BlockPos block = blockPos.offset(direction);
                                Material material = mc.world.getBlockState(block).getBlock().getDefaultState().getMaterial();
                                if (material.isSolid() && !material.isReplaceable()) {
                                    return new PlaceData(block, direction.getOpposite());
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public Vec3d getHitVec(PlaceData data) {
        BlockPos pos = data.position;
        Direction face = data.facing;
        double x = pos.getX() + 0.5;
        double y = pos.getY() + 0.5;
        double z = pos.getZ() + 0.5;
        if (face != Direction.UP && face != Direction.DOWN) {
            y += 0.5;
        } else {
            x += 0.3;
            z += 0.3;
        }
        if (face == Direction.WEST || face == Direction.EAST) {
            z += 0.15;
        }
        if (face == Direction.SOUTH || face == Direction.NORTH) {
            x += 0.15;
        }
        return new Vec3d(x, y, z);
    }
}
