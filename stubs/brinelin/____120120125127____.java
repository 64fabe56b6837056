// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____120120125127____ extends ____120120127120____ {
    public final ____122123122120____ target;

    public ____120120125127____(____122123122120____ target) {
        this.target = target;
    }
}
