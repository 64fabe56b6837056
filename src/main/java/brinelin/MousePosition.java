package brinelin;

/** A mouse position in GUI pixels. */
public class MousePosition {
    private final int x, y;

    public MousePosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
