package brinelin;

import java.util.concurrent.ThreadLocalRandom;

public class RandomUtil {
    public static float randomFloat(float min, float max) {
        return min + ThreadLocalRandom.current().nextFloat() * (max - min);
    }

    /** The value moved by the given part of the way to the target. */
    public static float lerp(float value, float target, float progress) {
        return value + (target - value) * progress;
    }
}
