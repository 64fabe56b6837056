// Stand-in for the game's block ray-trace result: the block hit, its face and the point hit.
package brinelin;

public class BlockHitResult extends ____122124124113____ {
    private final Direction face;
    private final BlockPos pos;
    private final boolean inside;
    /** Whether the ray hit no block, ending at hitVec. */
    private final boolean miss;

    public BlockHitResult(Vec3d hitVec, Direction face, BlockPos pos, boolean inside) {
        this(hitVec, face, pos, inside, false);
    }

    protected BlockHitResult(Vec3d hitVec, Direction face, BlockPos pos, boolean inside, boolean miss) {
        super(hitVec instanceof ____122124113112____ v ? v : new ____122124113112____(hitVec.x, hitVec.y, hitVec.z));
        this.face = face;
        this.pos = pos;
        this.inside = inside;
        this.miss = miss;
    }

    public BlockPos getPos() {
        return pos;
    }

    public Direction getFace() {
        return face;
    }

    public Vec3d getHitVec() {
        return hitVec;
    }

    public boolean isInside() {
        return inside;
    }

    @Override
    public Type getType() {
        return miss ? Type.MISS : Type.BLOCK;
    }
}
