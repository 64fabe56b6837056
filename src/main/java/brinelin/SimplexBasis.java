package brinelin;

import com.jhlabs.math.Function2D;

/** 2-D simplex noise: gradient noise summed over the corners of a triangular grid, in about -1..1. */
public class SimplexBasis implements Function2D {
    private static final float F2 = (float) ((Math.sqrt(3) - 1) / 2), G2 = (float) ((3 - Math.sqrt(3)) / 6);
    private static final float[] GX = {1, -1, 1, -1, 1, -1, 0, 0}, GY = {1, 1, -1, -1, 0, 0, 1, -1};

    @Override
    public float evaluate(float x, float y) {
        float s = (x + y) * F2;
        int i = (int) Math.floor(x + s), j = (int) Math.floor(y + s);
        float t = (i + j) * G2;
        float x0 = x - i + t, y0 = y - j + t;
        int i1 = x0 > y0 ? 1 : 0, j1 = 1 - i1;
        return 70 * (corner(i, j, x0, y0) + corner(i + i1, j + j1, x0 - i1 + G2, y0 - j1 + G2)
                + corner(i + 1, j + 1, x0 - 1 + 2 * G2, y0 - 1 + 2 * G2));
    }

    private static float corner(int i, int j, float x, float y) {
        float t = 0.5f - x * x - y * y;
        if (t < 0) return 0;
        int h = ValueBasis.hash(i, j) & 7;
        t *= t;
        return t * t * (GX[h] * x + GY[h] * y);
    }
}
