/*
 * Equalizes an image's histogram per colour channel. It builds a cumulative count for red, green
 * and blue, scales each count to the range 0 to 255, and remaps every pixel in place through those
 * tables while keeping alpha. The lookup table exists only during filterPixels and is cleared at
 * the end.
 */
package brinelin;

import java.awt.Rectangle;

public class EqualizeFilter extends ImageFilter {

    private int[][] lookup;

    protected int[] filterPixels(int width, int height, int[] inPixels, Rectangle transformedSpace) {
        Histogram histogram = new Histogram(inPixels, width, height, 0, width);
        // An empty histogram leaves lookup null, and mapPixel then returns every pixel unchanged.
        if (histogram.getMax() > 0) {
            float scale = 255.0f / histogram.getNumSamples();
            lookup = new int[3][256];
            // cumulative histogram per channel, scaled into the lookup table
            for (int i = 0; i < 3; i++) {
                lookup[i][0] = histogram.get(i, 0);
                int j;
                for (j = 1; j < 256; j++) {
                    lookup[i][j] = lookup[i][j-1] + histogram.get(i, j);
                }
                for (j = 0; j < 256; j++) {
                    // For example, with 1000 pixels the scale is 0.255, and a cumulative count of
                    // 500 maps to round(127.5) = 128.
                    lookup[i][j] = Math.round(lookup[i][j] * scale);
                }
            }
        } else {
            lookup = null;
        }
        int i = 0;
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                inPixels[i] = mapPixel(x, y, inPixels[i++]);
        // Clearing the table keeps it from lingering between calls.
        lookup = null;
        return inPixels;
    }

    private int mapPixel(int x, int y, int rgb) {
        if (lookup != null) {
            int a = rgb & 0xff000000;
            int r = lookup[0][(rgb >> 16) & 0xff];
            int g = lookup[1][(rgb >> 8) & 0xff];
            int b = lookup[2][rgb & 0xff];
            return a | (r << 16) | (g << 8) | b;
        }
        return rgb;
    }

    public String toString() {
        return "Colors/Equalize";
    }
}
