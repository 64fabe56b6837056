package brinelin;

/** Posted before (pre) and after the game draws its in-game overlay, in GUI pixels. */
public class RenderOverlayEvent extends Event {
    private final boolean pre;
    public final MainWindow window;
    public final MatrixStack context;

    public RenderOverlayEvent(boolean pre, MainWindow window, MatrixStack context) {
        this.pre = pre;
        this.window = window;
        this.context = context;
    }

    public boolean isPre() {
        return pre;
    }
}
