package brinelin;

/** Posted each frame in the world pass once the view is set, before and after the world render event. */
public class PositionEvent extends Event {
    private final boolean pre;

    public PositionEvent(boolean pre) {
        this.pre = pre;
    }

    public boolean isPre() {
        return pre;
    }
}
