package brinelin;

/** Posted by the game each frame after the world is drawn and before the screen: the HUD draws here. */
public class Render2DEvent extends Event {
    public final MatrixStack matrixStack;
    public final float partialTicks;
    public final MainWindow window;
    private final boolean post;

    public Render2DEvent(MatrixStack matrixStack, float partialTicks, MainWindow window, boolean post) {
        this.matrixStack = matrixStack;
        this.partialTicks = partialTicks;
        this.window = window;
        this.post = post;
    }

    public boolean isPost() {
        return post;
    }
}
