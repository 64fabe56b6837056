package brinelin;

import com.jhlabs.image.TransformFilter;

/**
 * Warp filter base: {@code transformPoint(x, y, out)} gives the source point of each output pixel,
 * read from the nearest pixel (callers add 0.5 to round).
 */
public abstract class Filter extends TransformFilter {
    public Filter() {
        setInterpolation(NEAREST_NEIGHBOUR);
    }

    protected abstract void transformPoint(int x, int y, float[] out);

    @Override
    protected void transformInverse(int x, int y, float[] out) {
        transformPoint(x, y, out);
    }
}
