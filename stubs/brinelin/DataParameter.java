// Stand-in for the game's key of a synchronised entity value.
package brinelin;

public class DataParameter<T> {
    final T defaultValue;

    public DataParameter(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
