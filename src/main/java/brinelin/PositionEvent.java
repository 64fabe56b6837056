package brinelin;

/** Posted each frame before and after the world is drawn at the view's position. */
public class PositionEvent extends Event {
    private final boolean pre;

    public PositionEvent(boolean pre) {
        this.pre = pre;
    }

    public boolean isPre() {
        return pre;
    }
}
