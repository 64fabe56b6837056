// Stand-in for the game's block registry.
package brinelin;

public class Blocks {
    public static final Block AIR = new BlockAir();
    public static final Block STONE = new Block("stone", 0.6F, true);
    public static final Block COBWEB = new BlockWeb();
    public static final Block WATER = new BlockLiquid("water");
    public static final Block LAVA = new BlockLiquid("lava");
    public static final Block OBSIDIAN = new Block("obsidian", 0.6F, true);
    public static final Block RESPAWN_ANCHOR = new RespawnAnchorBlock();
    public static final Block SHULKER_BOX = new Block("shulker_box", 0.6F, true);
}
