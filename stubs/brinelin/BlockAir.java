// Stand-in for the game's air block.
package brinelin;

public class BlockAir extends Block {
    public BlockAir() {
        super("air", 0.6F, false);
    }
}
