// Stand-in for the game's thrown ender pearl entity.
package brinelin;

public class EnderPearl extends Entity {
    public EnderPearl(ClientWorld world, double x, double y, double z, Vec3d motion) {
        super(world);
        width = height = 0.25F;
        setPosition(x, y, z);
        this.motion = motion;
    }

    public float getGravity() {
        return 0.03F;
    }

    public boolean hasNoGravity() {
        return false;
    }
}
