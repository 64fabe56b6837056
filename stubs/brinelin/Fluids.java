// Stand-in for the game's fluid registry: no fluid and water.
package brinelin;

public enum Fluids {
    EMPTY(true), WATER(false);

    private final FluidState state;

    Fluids(boolean empty) {
        state = new FluidState(empty);
    }

    public FluidState getDefaultState() {
        return state;
    }
}
