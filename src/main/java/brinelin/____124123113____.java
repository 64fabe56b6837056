/*
 * Static aliases for jhlabs ImageMath colour mixing, clamping, smooth step and linear
 * interpolation. Arguments pass through in the same order, so t comes first for mixing and lerp
 * but last for smoothStep.
 */
package brinelin;

import com.jhlabs.image.ImageMath;

public class ____124123113____ {
    public static int ____120_____5(float t, int rgb1, int rgb2) {
        return ImageMath.mixColors(t, rgb1, rgb2);
    }

    public static int ____122_____4(int value, int min, int max) {
        return ImageMath.clamp(value, min, max);
    }

    public static float ____123_____2(float a, float b, float x) {
        return ImageMath.smoothStep(a, b, x);
    }

    public static float ____125_____4(float t, float a, float b) {
        return ImageMath.lerp(t, a, b);
    }
}
