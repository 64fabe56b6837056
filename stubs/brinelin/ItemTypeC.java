// Stand-in for a kind of the game's items that the client tells apart by class.
package brinelin;

public class ItemTypeC extends Item {
    public ItemTypeC(String name) {
        super(name);
    }
}
