// Stand-in for the game's block material: whether it is solid and whether a placed block replaces it.
package brinelin;

public class Material {
    public static final Material AIR = new Material(false, true);
    public static final Material ROCK = new Material(true, false);
    public static final Material WEB = new Material(false, false);
    public static final Material WATER = new Material(false, true);

    private final boolean solid, replaceable;

    public Material(boolean solid, boolean replaceable) {
        this.solid = solid;
        this.replaceable = replaceable;
    }

    public boolean isSolid() {
        return solid;
    }

    public boolean isReplaceable() {
        return replaceable;
    }
}
