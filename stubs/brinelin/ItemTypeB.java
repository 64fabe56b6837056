// Stand-in for a kind of the game's items that the client tells apart by class.
package brinelin;

public class ItemTypeB extends Item {
    public ItemTypeB(String name) {
        super(name);
    }
}
