// Stand-in for the game's dropped item entity.
package brinelin;

public class ItemEntity extends Entity {
    public ItemEntity(ClientWorld world) {
        super(world);
        width = height = 0.25F;
    }
}
