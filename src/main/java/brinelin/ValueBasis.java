package brinelin;

import com.jhlabs.math.Function2D;

/** Value noise: random values on the integer lattice, smoothly interpolated, in -1..1. */
public class ValueBasis implements Function2D {
    @Override
    public float evaluate(float x, float y) {
        int x0 = (int) Math.floor(x), y0 = (int) Math.floor(y);
        float fx = x - x0, fy = y - y0;
        fx = fx * fx * (3 - 2 * fx);
        fy = fy * fy * (3 - 2 * fy);
        float top = lattice(x0, y0) + fx * (lattice(x0 + 1, y0) - lattice(x0, y0));
        float bottom = lattice(x0, y0 + 1) + fx * (lattice(x0 + 1, y0 + 1) - lattice(x0, y0 + 1));
        return top + fy * (bottom - top);
    }

    private static float lattice(int x, int y) {
        return (hash(x, y) & 0xffff) / 32767.5f - 1;
    }

    static int hash(int x, int y) {
        int h = x * 374761393 + y * 668265263;
        h = (h ^ h >>> 13) * 1274126177;
        return h ^ h >>> 16;
    }
}
