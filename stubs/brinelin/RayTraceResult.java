// Stand-in for the game's ray-trace result: what a ray hit, if anything.
package brinelin;

public abstract class RayTraceResult {
    public enum Type {MISS, BLOCK, ENTITY}

    public abstract Type getType();

    /** The point hit. */
    public Vec3d getHitVec() {
        return null;
    }
}
