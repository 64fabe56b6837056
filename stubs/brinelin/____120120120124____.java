// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____120120120124____ extends ____120120127120____ {
    public final ____122123120127____ target;

    public ____120120120124____(____122123120127____ target) {
        this.target = target;
    }
}
