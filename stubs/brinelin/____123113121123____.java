// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123113121123____<T> extends DataParameter<T> {
    public ____123113121123____() {
        super(null);
    }
}
