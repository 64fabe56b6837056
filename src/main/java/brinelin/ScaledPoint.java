package brinelin;

/** A mouse position in the click GUI's coordinates. */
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
