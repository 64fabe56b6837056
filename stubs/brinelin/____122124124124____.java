// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public final class ____122124124124____ {
    public static float ____126120_____2(float radians) {
        return (float) Math.cos(radians);
    }

    public static float ____126121_____2(float radians) {
        return (float) Math.sin(radians);
    }

    public static float ____122_____5(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
