package brinelin;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random numbers and easing.
 */
public class RandomUtil {
    public static float randomFloat(float min, float max) {
        return min + ThreadLocalRandom.current().nextFloat() * (max - min);
    }

    /** Moves from current toward target by 1/speed of the gap. */
    public static float lerp(float current, float target, float speed) {
        return current + (target - current) / speed;
    }
}
