// Stand-in for the game's block registry.
package brinelin;

public class Blocks {
    public static final Block AIR = new Block("air", 0.6F, false);
    public static final Block STONE = new Block("stone", 0.6F, true);
}
