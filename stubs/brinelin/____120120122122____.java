// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____120120122122____ extends ____120120127120____ {
    public final ____122123120124____ target;

    public ____120120122122____(____122123120124____ target) {
        this.target = target;
    }
}
