package brinelin;

public class RandomUtil {
    public static float randomFloat(float min, float max) {
        return MathUtil.random(min, max);
    }

    /** The value moved by the given part of the way to the target. */
    public static float lerp(float value, float target, float progress) {
        return MathUtil.lerp(value, target, progress);
    }
}
