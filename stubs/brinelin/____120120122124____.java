// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____120120122124____ extends ____120120127120____ {
    public final ____122123125123____ target;

    public ____120120122124____(____122123125123____ target) {
        this.target = target;
    }
}
