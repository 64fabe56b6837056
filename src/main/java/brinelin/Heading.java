package brinelin;

/**
 * A horizontal direction by its angle in degrees.
 */
public record Heading(float horizontalAngle) {
    public float getHorizontalAngle() {
        return horizontalAngle;
    }
}
