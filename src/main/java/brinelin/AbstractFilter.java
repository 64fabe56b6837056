package brinelin;

import com.jhlabs.image.PointFilter;

import java.awt.image.BufferedImage;

/** Pixel filter mapping each colour channel through a lookup table, rebuilt by {@link #updateTables()} when dirty. */
public abstract class AbstractFilter extends PointFilter {
    protected boolean dirty = true;
    protected int[] rLut, gLut, bLut;

    protected abstract void updateTables();

    @Override
    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        if (dirty) {
            updateTables();
            dirty = false;
        }
        return super.filter(src, dst);
    }

    @Override
    public int filterRGB(int x, int y, int rgb) {
        return rgb & 0xff000000 | rLut[rgb >> 16 & 0xff] << 16 | gLut[rgb >> 8 & 0xff] << 8 | bLut[rgb & 0xff];
    }
}
