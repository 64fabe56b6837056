// Stand-in for the game's empty item.
package brinelin;

public class AirItem extends Item {
    public AirItem() {
        super("air");
    }
}
