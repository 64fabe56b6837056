// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____120120122125____ extends ____120120127120____ {
    public final ____122123122112____ target;

    public ____120120122125____(____122123122112____ target) {
        this.target = target;
    }
}
