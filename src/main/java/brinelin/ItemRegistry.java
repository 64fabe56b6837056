package brinelin;

/** The server's special items, each a public field: the auto-buy grid lists them and FTHelper's shulker bind looks for them. */
public class ItemRegistry extends Item {
    public static final ItemRegistry SHULKER_BOX = new ItemRegistry("shulker_box");
    public static final Item ELYTRA = Items.ELYTRA, END_CRYSTAL = Items.END_CRYSTAL, ENCHANTED_GOLDEN_APPLE = Items.ENCHANTED_GOLDEN_APPLE;

    public ItemRegistry(String name) {
        super(name);
    }

    /** The registry's entry for the item, or null when it is not one of the server's special items. */
    public static ItemRegistry getItemType(Item item) {
        return item instanceof ItemRegistry entry ? entry : null;
    }
}
