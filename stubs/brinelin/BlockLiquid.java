// Stand-in for the game's liquid block.
package brinelin;

public class BlockLiquid extends Block {
    public BlockLiquid(String name) {
        super(name, 0.6F, false);
    }
}
