package brinelin;

import com.jhlabs.image.PixelUtils;
import org.lwjgl.opengl.GL11;

/**
 * Colour helpers on packed ARGB ints.
 */
public class ColorUtils {
    public static int withAlpha(int color, int alpha) {
        return (MathHelper.clamp(alpha, 0, 255) << 24) | (color & 0xFFFFFF);
    }

    /** The current theme's colour at a step along its gradient. */
    public static int getColor(int index) {
        return Client.themeManager.getTheme().getColor(index);
    }

    public static int rgba(int red, int green, int blue, int alpha) {
        return alpha << 24 | red << 16 | green << 8 | blue;
    }

    /** A channel value clamped to 0..255. */
    public static int clamp(int channel) {
        return PixelUtils.clamp(channel);
    }

    /** Lays color over rgb by the library's blend mode (1 normal, 2 min, 3 max, 4 add, ...). */
    public static int blend(int rgb, int color, int mode) {
        return PixelUtils.combinePixels(color, rgb, mode);
    }

    /** The colour a fraction {@code progress} of the way from {@code from} to {@code to}, channel by channel. */
    public static int interpolate(int from, int to, float progress) {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = from >>> shift & 255, b = to >>> shift & 255;
            color |= Math.round(a + (b - a) * MathHelper.clamp(progress, 0, 1)) << shift;
        }
        return color;
    }

    public static void setColor(int color) {
        GL11.glColor4f((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, (color >>> 24) / 255f);
    }

    /**
     * Components as fractions from 0 to 1.
     */
    public static class Components {
        public static float red(int color) {
            return (color >> 16 & 255) / 255f;
        }

        public static float green(int color) {
            return (color >> 8 & 255) / 255f;
        }

        public static float blue(int color) {
            return (color & 255) / 255f;
        }

        public static float alpha(int color) {
            return (color >>> 24) / 255f;
        }
    }
}
