package brinelin;

/** A point or size on the screen, or a pair of floats such as a yaw and pitch handed to scripts. */
public class Vec2 {
    public float x, y;

    public Vec2() {
    }

    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
