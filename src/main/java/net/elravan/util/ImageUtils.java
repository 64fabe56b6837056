package net.elravan.util;

import java.awt.image.BufferedImage;

/**
 * Image helpers.
 */
public class ImageUtils {
    /**
     * The image's ARGB pixels, row by row from the top.
     */
    public static int[][] toPixels(BufferedImage image) {
        int[][] pixels = new int[image.getHeight()][];
        for (int y = 0; y < pixels.length; y++) {
            pixels[y] = image.getRGB(0, y, image.getWidth(), 1, null, 0, image.getWidth());
        }
        return pixels;
    }
}
