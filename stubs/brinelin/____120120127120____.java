// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public abstract class ____120120127120____ extends Screen {
    protected ____120120127120____() {
        super(new StringTextComponent(""));
    }
}
