// Stand-in for one of the game's block types that nothing collides with.
package brinelin;

public class NonSolidBlockE extends Block {
    public NonSolidBlockE(String name) {
        super(name, 0.6F, false);
    }
}
