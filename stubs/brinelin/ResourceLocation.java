// Stand-in for the game's resource location: "namespace:path", namespace minecraft by default.
package brinelin;

public class ResourceLocation {
    private final String namespace, path;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        namespace = colon < 0 ? "minecraft" : location.substring(0, colon);
        path = location.substring(colon + 1);
    }

    public String getPath() {
        return path;
    }

    /** Where the resource lies on the class path. */
    public String getResourcePath() {
        return "/assets/" + namespace + "/" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation r && r.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
