package brinelin;

/** An auto-buy filter: an item type, a text its name must contain and the highest price to pay. */
public class ItemFilter {
    public final Item item;
    public final String name;
    public final int maxPrice;
    public boolean removed;

    public ItemFilter(Item item, String name, int maxPrice) {
        this.item = item;
        this.name = name;
        this.maxPrice = maxPrice;
    }

    public String getName() {
        return name;
    }
}
