// Stand-in for the game's baked model: a loaded model; the stand-in's models have no overrides.
package brinelin;

public class BakedModel extends ItemModel {
    public BakedModel(String name) {
        super(name);
    }

    public ItemModel applyOverrides() {
        return this;
    }
}
