// Stand-in for the game's dropped item: a stack lying in the world since its spawn time.
package brinelin;

public class ItemEntity extends Entity {
    private final ItemStack stack;
    /** When the item was dropped (ms). */
    public long spawnTime = System.currentTimeMillis();

    public ItemEntity(ClientWorld world, double x, double y, double z, ItemStack stack) {
        super(world);
        this.stack = stack;
        width = height = 0.25F;
        setPosition(x, y, z);
    }

    public ItemStack getItemStack() {
        return stack;
    }

    public long getSpawnTime() {
        return spawnTime;
    }
}
