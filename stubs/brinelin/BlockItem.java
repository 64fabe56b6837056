// Stand-in for the game's block item: an item that places its block.
package brinelin;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block) {
        super(block.toString());
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
