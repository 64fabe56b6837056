// Stand-in for the game's air block.
package brinelin;

public class BlockAir extends NonSolidBlockB {
    public BlockAir() {
        super("air");
    }
}
