package brinelin;

import com.jhlabs.image.CellularFilter;

/**
 * Cell-pattern filter base: pixel coordinates go through the angle matrix (m00..m11), scale and
 * aspect; {@link #cellDistance} finds the nearest feature points into {@code cellPoints}, and
 * {@link #transform} gives each output pixel.
 */
public abstract class BaseFilter extends CellularFilter {
    protected float aspect = 1;
    protected Point[] cellPoints = results;

    public float cellDistance(float x, float y) {
        return evaluate(x, y);
    }

    public abstract int transform(int x, int y, int[] inPixels, int width, int height);

    @Override
    public int getPixel(int x, int y, int[] inPixels, int width, int height) {
        return transform(x, y, inPixels, width, height);
    }
}
