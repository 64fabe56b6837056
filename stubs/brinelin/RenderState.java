// Stand-in for the game's render state: a named piece of OpenGL state set up before a draw and cleared after it.
package brinelin;

public class RenderState {
    protected final String name;
    private final Runnable setup, clear;

    public RenderState(String name, Runnable setup, Runnable clear) {
        this.name = name;
        this.setup = setup;
        this.clear = clear;
    }

    public void setupRenderState() {
        setup.run();
    }

    public void clearRenderState() {
        clear.run();
    }

    @Override
    public String toString() {
        return name;
    }
}
