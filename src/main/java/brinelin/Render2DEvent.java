package brinelin;

/**
 * Posted by the game in its 2-D pass, after the world and before the open screen.
 */
public class Render2DEvent extends Event {
    public final MatrixStack matrixStack;
    public final float partialTicks;
    public final MainWindow window;

    public Render2DEvent(MatrixStack matrixStack, float partialTicks, MainWindow window) {
        this.matrixStack = matrixStack;
        this.partialTicks = partialTicks;
        this.window = window;
    }

    public boolean isPost() {
        return true;
    }
}
