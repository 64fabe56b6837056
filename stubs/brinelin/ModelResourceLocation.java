// Stand-in for the game's model location: a path and a variant ("inventory" for items).
package brinelin;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(String path, String variant) {
        super(path);
        this.variant = variant;
    }

    public String getVariant() {
        return variant;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelResourceLocation m && m.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return getPath() + "#" + variant;
    }
}
