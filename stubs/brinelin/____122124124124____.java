// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public final class ____122124124124____ {
    /**
     * Computes exact cosine and sine here, where the game's own helper reads approximate values
     * from a precomputed table.
     */
    public static float ____126120_____2(float radians) {
        return (float) Math.cos(radians);
    }

    public static float ____126121_____2(float radians) {
        return (float) Math.sin(radians);
    }

    public static int ____123_____2(float value) {
        return (int) Math.floor(value);
    }

    public static float ____126127_____2(float value) {
        return (float) (1 / Math.sqrt(value));
    }

    public static int ____122_____4(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static double ____125_____4(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float ____125_____6(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static float ____122_____5(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
