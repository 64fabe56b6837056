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

    public static int toColor(int red, int green, int blue, int alpha) {
        return rgba(red, green, blue, alpha);
    }

    public static int getThemeColor(int index) {
        return Client.themeManager.getCurrentTheme().getColor(index);
    }

    public static int rgba(int red, int green, int blue, int alpha) {
        return alpha << 24 | red << 16 | green << 8 | blue;
    }

    public static int fromRgba(double red, double green, double blue, double alpha) {
        return rgba((int) red, (int) green, (int) blue, (int) alpha);
    }

    /** A channel value clamped to 0..255. */
    public static int clamp(int channel) {
        return PixelUtils.clamp(channel);
    }

    /** Lays color over rgb by the library's blend mode (1 normal, 2 min, 3 max, 4 add, ...). */
    public static int blend(int rgb, int color, int mode) {
        return PixelUtils.combinePixels(color, rgb, mode);
    }

    /** The rainbow's colour offset degrees along it, moving with time (a full turn in 3.6 s). */
    public static int rainbow(double offset) {
        return java.awt.Color.HSBtoRGB((float) ((System.currentTimeMillis() / 10.0 + offset) % 360 / 360), 0.7F, 1F);
    }

    /** The colour a fraction {@code progress} of the way from {@code from} to {@code to}, channel by channel. */
    public static int interpolate(int from, int to, float progress) {
        return MathUtil.lerpColor(MathHelper.clamp(progress, 0, 1), from, to);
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
