package brinelin;

/** Rounding and random numbers. */
public class NumberUtil {
    /** The value rounded to a whole number of steps. */
    public static double round(double value, double step) {
        return Math.round(value / step) * step;
    }

    public static float random(float min, float max) {
        return MathUtil.random(min, max);
    }
}
