package brinelin;

/** A mouse position in GUI pixels (the click GUI uses the same units). */
public class ScaledPoint {
    private final int x, y;

    public ScaledPoint(int x, int y) {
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
