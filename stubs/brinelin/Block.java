// Stand-in for the game's block type.
package brinelin;

public class Block {
    private final String name;
    public final float slipperiness;
    private final boolean solid;
    private final BlockState defaultState = new BlockState(this);

    public Block(String name, float slipperiness, boolean solid) {
        this.name = name;
        this.slipperiness = slipperiness;
        this.solid = solid;
    }

    public BlockState getDefaultState() {
        return defaultState;
    }

    public boolean isSolid() {
        return solid;
    }

    /** The player clicked the block with use; PASS lets the held item act. */
    public ActionResult onBlockActivated(BlockState state, ClientWorld world, BlockPos pos, PlayerEntity player, Hand hand) {
        return ActionResult.PASS;
    }

    public Material getMaterial() {
        return solid ? Material.ROCK : Material.AIR;
    }

    @Override
    public String toString() {
        return name;
    }
}
