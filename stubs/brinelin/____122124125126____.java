// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____122124125126____ extends BlockHitResult {
    public final ____122123126121____ face;

    private ____122124125126____(____122124113112____ hitVec, ____122123126121____ face, BlockPos pos, boolean miss) {
        super(hitVec, face == null ? Direction.UP : Direction.values()[face.ordinal()], pos, face == null, miss);
        this.face = face;
    }

    public ____122124125126____(____122124113112____ hitVec, ____122123126121____ face, BlockPos pos) {
        this(hitVec, face, pos, false);
    }

    public static ____122124125126____ ____121_____4(____122124113112____ hitVec, ____122123126121____ face, BlockPos pos) {
        return new ____122124125126____(hitVec, face, pos, true);
    }
}
