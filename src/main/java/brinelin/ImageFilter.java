package brinelin;

import com.jhlabs.image.WholeImageFilter;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/** Whole-image filter base: {@link #apply} runs the filter, subclasses rewrite all pixels at once in {@link #filterPixels}. */
public class ImageFilter extends WholeImageFilter {
    public BufferedImage apply(BufferedImage src, BufferedImage dst) {
        return filter(src, dst);
    }

    @Override
    protected int[] filterPixels(int width, int height, int[] inPixels, Rectangle transformedSpace) {
        return inPixels;
    }
}
