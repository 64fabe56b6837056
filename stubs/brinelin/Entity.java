// Stand-in for the game's entity: position, previous position, motion, rotation, ground and falling, simple movement.
package brinelin;

public class Entity extends ____123121122124____ {
    private static int nextId;
    public final int entityId = nextId++;
    public ClientWorld world;
    public double posX, posY, posZ, prevPosX, prevPosY, prevPosZ;
    /** The position at the last tick, which frames interpolate from. */
    public double lastTickPosX, lastTickPosY, lastTickPosZ;
    private boolean sprinting;
    public Vec3d motion = new Vec3d(0, 0, 0);
    public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch;
    public boolean onGround;
    public float fallDistance;
    public int ticksExisted;
    public float width = 0.6F, height = 1.8F;
    private final EntityDataManager dataManager = new EntityDataManager(this);
    private boolean sneaking;
    /** Set once the entity has left the world. */
    public boolean removed;

    public Entity(ClientWorld world) {
        this.world = world;
        ____120_____4 = world;
    }

    /**
     * Unlike the game's base entity tick, this one also moves the entity, applies gravity (0.08,
     * then drag 0.98) and horizontal friction.
     */
    public void tick() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        lastTickPosX = posX;
        lastTickPosY = posY;
        lastTickPosZ = posZ;
        prevRotationYaw = rotationYaw;
        prevRotationPitch = rotationPitch;
        ____123113122_____2 = rotationYaw;
        ticksExisted++;
        move(motion.x, motion.y, motion.z);
        motion.y = (motion.y - 0.08) * 0.98;
        float friction = onGround ? 0.6F * 0.91F : 0.91F;
        motion.x *= friction;
        motion.z *= friction;
    }

    /** Moves by the offset, landing on a solid block below. */
    public void move(double dx, double dy, double dz) {
        // Only landing on a block below is checked: horizontal moves and rises pass through
        // blocks, unlike the game's move, which collides on all three axes.
        posX += dx;
        posZ += dz;
        double newY = posY + dy;
        BlockPos below = new BlockPos(posX, newY, posZ);
        for (int y = (int) Math.floor(posY) - 1; dy < 0 && y > below.getY(); y--)
            if (standsOn(posX, y, posZ)) below = new BlockPos(posX, y, posZ);
        if (dy <= 0 && standsOn(posX, below.getY(), posZ)) {
            newY = below.getY() + 1;
            onGround = true;
            fallDistance = 0;
            motion.y = 0;
        } else {
            onGround = false;
            if (dy < 0) fallDistance -= (float) dy;
        }
        posY = newY;
    }

    /** Whether a corner of the box at x, z is over a solid block at height y. */
    protected boolean standsOn(double x, double y, double z) {
        for (double dx = -width / 2; dx <= width / 2; dx += width)
            for (double dz = -width / 2; dz <= width / 2; dz += width)
                if (world.getBlockState(new BlockPos(x + dx, y, z + dz)).getBlock().isSolid()) return true;
        return false;
    }

    public void setPosition(double x, double y, double z) {
        posX = prevPosX = lastTickPosX = x;
        posY = prevPosY = lastTickPosY = y;
        posZ = prevPosZ = lastTickPosZ = z;
    }

    public double getPosX() {
        return posX;
    }

    public double getPosY() {
        return posY;
    }

    public double getPosZ() {
        return posZ;
    }

    public Vec3d getPos() {
        return getPositionVec();
    }

    public Vec3d getPositionVec() {
        return new Vec3d(posX, posY, posZ);
    }

    public Vec3d getInterpolatedPos(float partialTicks) {
        return new Vec3d(prevPosX + (posX - prevPosX) * partialTicks, prevPosY + (posY - prevPosY) * partialTicks, prevPosZ + (posZ - prevPosZ) * partialTicks);
    }

    public BlockPos getBlockPos() {
        return new BlockPos(posX, posY, posZ);
    }

    public BlockPos getPosition() {
        return getBlockPos();
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getDistance(Entity entity) {
        return (float) Math.sqrt(Math.pow(posX - entity.posX, 2) + Math.pow(posY - entity.posY, 2) + Math.pow(posZ - entity.posZ, 2));
    }

    public EntityType getType() {
        // Every entity that is not a player reports ZOMBIE here, where the game gives each kind
        // its own type.
        return this instanceof PlayerEntity ? EntityType.PLAYER : EntityType.ZOMBIE;
    }

    public float getEyeHeight() {
        return height * 0.85F;
    }

    public EntityDataManager getDataManager() {
        return dataManager;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean isOnGround() {
        return onGround;
    }

    public ITextComponent getName() {
        return new StringTextComponent(getClass().getSimpleName());
    }

    public int getEntityId() {
        return entityId;
    }

    public boolean isAlive() {
        return !removed;
    }

    public BoundingBox getBoundingBox() {
        return ____120_____17();
    }

    /** The eyes' position. */
    public Vec3d getCameraPosVec(float partialTicks) {
        // partialTicks is ignored and the current position used, where the game interpolates from
        // the previous tick.
        return new Vec3d(posX, posY + getEyeHeight(), posZ);
    }

    public double getDistanceSq(Vec3d pos) {
        return getPositionVec().squareDistanceTo(pos);
    }

    /** The horizontal side the entity faces. */
    public Direction getHorizontalFacing() {
        return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[Math.floorMod(Math.round(rotationYaw / 90.0F), 4)];
    }

    public boolean isInWater() {
        // Only the block at the feet is checked, unlike the game, which tests fluid over the whole
        // box.
        return world.getBlockState(getBlockPos()).getBlock() == Blocks.WATER;
    }

    public boolean isInLava() {
        return world.getBlockState(getBlockPos()).getBlock() == Blocks.LAVA;
    }

    public ITextComponent getDisplayName() {
        return getName();
    }

    public String getScoreboardName() {
        return getName().getString();
    }

    /** The team colour index: the stand-in has no teams. */
    public int getTeam() {
        return 0;
    }

    public double getX() {
        return posX;
    }

    public double getY() {
        return posY;
    }

    public double getZ() {
        return posZ;
    }

    public double getPrevX() {
        return prevPosX;
    }

    public double getPrevY() {
        return prevPosY;
    }

    public double getPrevZ() {
        return prevPosZ;
    }

    public Vec3d getPositionVector() {
        return getPositionVec();
    }

    public Vec3d getMotion() {
        return motion;
    }

    public float getCameraPitch(float partialTicks) {
        return MathHelper.interpolate(partialTicks, prevRotationPitch, rotationPitch);
    }

    public float getCameraYaw(float partialTicks) {
        return MathHelper.interpolate(partialTicks, prevRotationYaw, rotationYaw);
    }

    /** The unit vector the entity looks along. */
    public Vec3d getLook(float partialTicks) {
        double yaw = Math.toRadians(getCameraYaw(partialTicks)), pitch = Math.toRadians(getCameraPitch(partialTicks));
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3d getLookVec() {
        return getLook(1);
    }

    public boolean hasNoGravity() {
        // Always false here; the game reads the entity's no-gravity flag.
        return false;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean isCrouching() {
        return isSneaking();
    }

    public boolean isSpectator() {
        return false;
    }

    public boolean isSleeping() {
        return false;
    }
}
