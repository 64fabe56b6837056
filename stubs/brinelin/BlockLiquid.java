// Stand-in for the game's liquid block.
package brinelin;

public class BlockLiquid extends NonSolidBlockC {
    public BlockLiquid(String name) {
        super(name);
    }
}
