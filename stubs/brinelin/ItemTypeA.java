// Stand-in for a kind of the game's items that the client tells apart by class.
package brinelin;

public class ItemTypeA extends Item {
    public ItemTypeA(String name) {
        super(name);
    }
}
