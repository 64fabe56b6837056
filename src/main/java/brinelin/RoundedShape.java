package brinelin;

/**
 * A rectangle with round corners of one radius.
 */
public class RoundedShape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }
}
