// Stand-in for the game's fluid state: empty or a full block of a fluid.
package brinelin;

public class FluidState {
    private final boolean empty;

    FluidState(boolean empty) {
        this.empty = empty;
    }

    public boolean isEmpty() {
        return empty;
    }

    /** How high the fluid stands in its block. */
    public float getActualHeight(ClientWorld world, BlockPos pos) {
        return empty ? 0 : 0.875F;
    }
}
