// Stand-in for the game's ray-trace context: a segment from start to end, and which shapes and fluids it meets.
package brinelin;

public class RayTraceContext extends ____122124124126____ {
    public enum BlockMode {COLLIDER, OUTLINE, VISUAL}

    public enum FluidMode {NONE, SOURCE_ONLY, ANY}

    public RayTraceContext(Vec3d start, Vec3d end, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
        super(start, end, ____121____.OUTLINE, ____120____.NONE, entity);
    }
}
