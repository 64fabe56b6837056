// Stand-in for the game's item model: what is drawn for an item, by model name.
package brinelin;

public class ItemModel {
    private final String name;

    public ItemModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
