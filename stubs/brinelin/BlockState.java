// Stand-in for the game's block state.
package brinelin;

public class BlockState {
    private final Block block;
    private final java.util.Map<IntegerProperty, Integer> values = new java.util.HashMap<>();

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    /** The property's value in this state (0 when unset). */
    public Integer get(IntegerProperty property) {
        return values.getOrDefault(property, 0);
    }

    /** This state with the property set to the value. */
    public BlockState with(IntegerProperty property, int value) {
        BlockState state = new BlockState(block);
        state.values.putAll(values);
        state.values.put(property, value);
        return state;
    }

    public boolean isAir() {
        return block == Blocks.AIR;
    }

    /** Whether placing a block here replaces this one: true for blocks that are not solid. */
    public boolean isReplaceable() {
        return !block.isSolid();
    }

    public Material getMaterial() {
        return block.getMaterial();
    }
}
