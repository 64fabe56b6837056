package brinelin;

public class RandomUtil {
    /** The value moved by the given part of the way to the target. */
    public static float lerp(float value, float target, float progress) {
        return value + (target - value) * progress;
    }
}
