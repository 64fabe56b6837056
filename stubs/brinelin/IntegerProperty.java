// Stand-in for the game's integer block state property.
package brinelin;

public class IntegerProperty {
    public final String name;

    public IntegerProperty(String name) {
        this.name = name;
    }
}
