// Stand-in for the game's math helpers.
package brinelin;

public class MathHelper {
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float sin(double value) {
        return (float) Math.sin(value);
    }

    public static float cos(double value) {
        return (float) Math.cos(value);
    }

    /** The value between start (delta 0) and end (delta 1). */
    public static float interpolate(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static float lerp(float delta, float start, float end) {
        return interpolate(delta, start, end);
    }

    public static double lerp(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    public static double delta(double a, double b) {
        return Math.abs(a - b);
    }

    public static float sqrt(double value) {
        return (float) Math.sqrt(value);
    }

    /** The angle in degrees brought into [-180, 180). */
    public static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) wrapped -= 360.0F;
        if (wrapped < -180.0F) wrapped += 360.0F;
        return wrapped;
    }

    public static double wrapDegrees(double degrees) {
        double wrapped = degrees % 360.0;
        if (wrapped >= 180.0) wrapped -= 360.0;
        if (wrapped < -180.0) wrapped += 360.0;
        return wrapped;
    }

    /** Moves the value toward the target by at most the step. */
    public static float approach(float value, float target, float step) {
        return value < target ? Math.min(value + step, target) : Math.max(value - step, target);
    }

    /** The angle moved by the given part of the way toward the target, the short way round. */
    public static float rotLerp(float from, float to, float progress) {
        return from + wrapDegrees(to - from) * progress;
    }
}
