// Stand-in for the game's ray-trace context: the segment to trace between two points.
package brinelin;

public class RayTraceContext extends ____122124124126____ {
    public enum BlockMode {COLLIDER, OUTLINE}

    public enum FluidMode {NONE}

    public RayTraceContext(Vec3d start, Vec3d end, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
        super(start, end, ____121____.OUTLINE, ____120____.NONE, entity);
    }
}
