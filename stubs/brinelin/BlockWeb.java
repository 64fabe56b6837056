// Stand-in for the game's cobweb block: not solid, of the web material.
package brinelin;

public class BlockWeb extends Block {
    public BlockWeb() {
        super("cobweb", 0.6F, false);
    }

    @Override
    public Material getMaterial() {
        return Material.WEB;
    }
}
