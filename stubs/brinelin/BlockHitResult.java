// Stand-in for the game's block ray-trace result: the block hit, its face and the point hit.
package brinelin;

public class BlockHitResult extends ____122124124113____ {
    private final Direction face;
    private final BlockPos pos;
    private final boolean inside;
    private boolean miss;

    /** A ray that hit no block, ending at hitVec. */
    public static BlockHitResult createMiss(Vec3d hitVec, Direction face, BlockPos pos) {
        BlockHitResult result = new BlockHitResult(hitVec, face, pos, false);
        result.miss = true;
        return result;
    }

    public BlockHitResult(Vec3d hitVec, Direction face, BlockPos pos, boolean inside) {
        super(hitVec instanceof ____122124113112____ v ? v : new ____122124113112____(hitVec.x, hitVec.y, hitVec.z));
        this.face = face;
        this.pos = pos;
        this.inside = inside;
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
