// Stand-in for the game's thrown ender pearl: flies from its motion, slowed by drag and pulled by gravity; gone when it hits a block.
package brinelin;

public class EnderPearl extends Entity {
    /** The flight time first predicted for this pearl (s), 0 before. */
    private double time;

    public EnderPearl(ClientWorld world, double x, double y, double z, Vec3d motion) {
        super(world);
        width = height = 0.25F;
        setPosition(x, y, z);
        this.motion = motion;
    }

    public float getGravity() {
        return 0.03F;
    }

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    @Override
    public void tick() {
        prevPosX = lastTickPosX = posX;
        prevPosY = lastTickPosY = posY;
        prevPosZ = lastTickPosZ = posZ;
        ticksExisted++;
        Vec3d next = getPositionVec().add(motion);
        if (world.rayTraceBlocks(new RayTraceContext(getPositionVec(), next, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, this)).getType() == RayTraceResult.Type.BLOCK) {
            world.removeEntity(this);
            return;
        }
        posX = next.x;
        posY = next.y;
        posZ = next.z;
        motion = motion.scale(0.99);
        motion.y -= getGravity();
    }
}
