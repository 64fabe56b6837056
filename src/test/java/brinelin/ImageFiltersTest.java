package brinelin;

import com.jhlabs.image.LinearColormap;
import org.junit.jupiter.api.Test;

import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.util.function.IntBinaryOperator;

import static org.junit.jupiter.api.Assertions.*;

class ImageFiltersTest {
    private static BufferedImage image(int width, int height, IntBinaryOperator rgb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++) image.setRGB(x, y, rgb.applyAsInt(x, y));
        return image;
    }

    /** A picture whose red channel holds x and green y, scaled to 0..255, and blue 0x80: each pixel tells where it came from. */
    private static BufferedImage positions(int size) {
        return image(size, size, (x, y) -> 0xff000080 | x * 256 / size << 16 | y * 256 / size << 8);
    }

    private static int[] pixels(BufferedImage image) {
        return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
    }

    @Test
    void chainedFilterRunsTheSecondFilterOnTheFirstOnesResult() {
        BufferedImage src = image(4, 1, (x, y) -> 0xff000000 | x * 0x202020 + 0x808080);
        AffineTransform flip = new AffineTransform(-1, 0, 0, 1, 4, 0);
        ChainedFilter chain = new ChainedFilter(new GammaFilter(2), new AffineTransformOp(flip, AffineTransformOp.TYPE_NEAREST_NEIGHBOR));
        BufferedImage out = chain.apply(src, new BufferedImage(4, 1, BufferedImage.TYPE_INT_ARGB));
        BufferedImage gamma = new GammaFilter(2).filter(src, null);
        for (int x = 0; x < 4; x++) assertEquals(gamma.getRGB(3 - x, 0), out.getRGB(x, 0));
    }

    @Test
    void diffuseMovesPixelsByAtMostScale() {
        DiffuseFilter diffuse = new DiffuseFilter();
        diffuse.setScale(3);
        BufferedImage out = diffuse.filter(positions(32), null);
        int moved = 0;
        for (int y = 0; y < 32; y++)
            for (int x = 0; x < 32; x++) {
                int rgb = out.getRGB(x, y);
                float dx = (rgb >> 16 & 0xff) / 8f - x, dy = (rgb >> 8 & 0xff) / 8f - y;
                assertTrue(Math.hypot(dx, dy) <= 3.2, x + "," + y);
                if (Math.hypot(dx, dy) > 1) moved++;
            }
        assertTrue(moved > 300);
    }

    @Test
    void equalizeStretchesEachChannelToTheFullRangeAndKeepsAlpha() {
        BufferedImage src = image(16, 16, (x, y) -> 0x80000000 | 100 + (y * 16 + x) / 8 << 16 | 60 + (y * 16 + x) / 16 << 8 | 200 + (y * 16 + x) / 32);
        BufferedImage out = new EqualizeFilter().apply(src, null);
        assertEquals(0x80081020, out.getRGB(0, 0));
        assertEquals(0x80ffffff, out.getRGB(15, 15));
        int mid = out.getRGB(0, 8);
        assertEquals(0x80808080, mid & 0xff808080, Integer.toHexString(mid));
    }

    @Test
    void gammaOneKeepsTheImageAndGammaTwoBrightensMidTonesPerChannel() {
        BufferedImage src = image(3, 1, (x, y) -> 0x40000000 | new int[]{0, 0x808080, 0xffffff}[x]);
        GammaFilter gamma = new GammaFilter();
        BufferedImage same = gamma.filter(src, null);
        for (int x = 0; x < 3; x++) assertEquals(src.getRGB(x, 0), same.getRGB(x, 0));
        gamma.setGamma(2, 1, 4);
        BufferedImage out = gamma.filter(src, null);
        assertArrayEquals(new int[]{0x40000000, 0x40b580d7, 0x40ffffff}, out.getRGB(0, 0, 3, 1, null, 0, 3));
    }

    @Test
    void gradientKnotsTypesAndBlendsMakeTheTable() {
        int red = 0xffff0000, green = 0xff00ff00, blue = 0xff0000ff, black = 0xff000000;
        Gradient even = new Gradient(new int[]{red, green, blue});
        assertEquals(red, even.____123127_____2[0]);
        assertEquals(green, even.____123127_____2[170]);
        assertEquals(blue, even.____121_____3(1));

        final byte linear = Gradient.TYPE_RGB | Gradient.BLEND_LINEAR, up = linear | Gradient.TYPE_HSB_UP;
        Gradient g = new Gradient(new int[]{0, 255}, new int[]{black, 0xffffffff}, new byte[]{linear, linear});
        assertEquals(0xff808080, g.____123127_____2[128]);
        g.setBlend(1, Gradient.BLEND_HOLD);
        assertEquals(black, g.____123127_____2[200]);
        g.setBlend(1, Gradient.BLEND_CIRCLE_OUT);
        assertEquals(0xffdddddd, g.____123127_____2[128]);
        g.setBlend(1, Gradient.BLEND_LINEAR);

        g.addKnot(128, green, linear);
        assertEquals(green, g.____123127_____2[128]);
        assertEquals(0xff007f00, g.____123127_____2[64]);
        g.setPosition(2, 192);
        assertEquals(green, g.____123127_____2[192]);
        assertEquals(0xff005500, g.____123127_____2[64]);
        g.removeKnot(2);
        assertEquals(0xff808080, g.____123127_____2[128]);

        Gradient hue = new Gradient(new int[]{0, 255}, new int[]{red, blue}, new byte[]{up, linear});
        assertEquals(0xff00ff00, hue.____123127_____2[128] & 0xff80ff80, "up the hue wheel through green");
        hue.setType(1, Gradient.TYPE_HSB_DOWN);
        assertEquals(0xff800080, hue.____123127_____2[128] & 0xff80ff80, "down through magenta");
    }

    @Test
    void crystallizeFillsEachCellWithTheColourAtItsPointAndDrawsEdges() {
        Crystallize crystallize = new Crystallize();
        crystallize.setAngle(0.5f);
        int[] out = pixels(crystallize.filter(positions(64), null));
        java.util.Set<Integer> cells = new java.util.HashSet<>();
        int edges = 0;
        for (int i = 0; i < out.length; i++) {
            int rgb = out[i];
            if ((rgb & 0xff) < 0x10) edges++;
            if ((rgb & 0xff) != 0x80) continue;
            cells.add(rgb);
            double dx = (rgb >> 16 & 0xff) / 4.0 - i % 64, dy = (rgb >> 8 & 0xff) / 4.0 - i / 64;
            assertTrue(Math.hypot(dx, dy) < 20, "cell colour comes from a point in the cell");
        }
        assertTrue(edges > 50 && cells.size() > 8 && cells.size() < 40, edges + " " + cells.size());
        crystallize.setFadeEdges(true);
        for (int rgb : pixels(crystallize.filter(positions(64), null))) assertEquals(0x80, rgb & 0xff);
    }

    @Test
    void fieldWarpKeepsTheImageForEqualLinesAndMovesPixelsNearAMovedLine() {
        BufferedImage src = positions(32);
        FieldWarpFilter warp = new FieldWarpFilter();
        assertSame(src, warp.filter(src, null));
        FieldWarpFilter.Line still = new FieldWarpFilter.Line(4, 4, 28, 4), moved = new FieldWarpFilter.Line(4, 28, 28, 28);
        warp.setInLines(new FieldWarpFilter.Line[]{still, moved});
        warp.setOutLines(warp.getInLines());
        assertArrayEquals(pixels(src), pixels(warp.filter(src, null)));
        warp.setOutLines(new FieldWarpFilter.Line[]{still, new FieldWarpFilter.Line(4, 22, 28, 22)});
        BufferedImage out = warp.filter(src, null);
        assertEquals(4 * 8, out.getRGB(16, 4) >> 8 & 0xff);
        assertEquals(28 * 8, out.getRGB(16, 22) >> 8 & 0xff);
        assertEquals(0xff000080 | 16 * 8 << 16 | 28 * 8 << 8, out.getRGB(16, 22));
    }

    @Test
    void fractalBrownianDrawsNoiseOfEachBasisThroughTheColormapBlendedByOperation() {
        BufferedImage grey = image(32, 32, (x, y) -> 0xff808080);
        FractalBrownianFilter fbm = new FractalBrownianFilter();
        fbm.setScale(8);
        fbm.setColormap(new LinearColormap(0xff0000ff, 0xffffff00));
        for (int basis = 0; basis < 5; basis++) {
            fbm.setBasisType(basis);
            fbm.setOperation(FractalBrownianFilter.OPERATION_0);
            int[] noise = pixels(fbm.filter(grey, null));
            assertTrue(java.util.Arrays.stream(noise).distinct().count() > 30, "basis " + basis);
            for (int rgb : noise) assertEquals(255 - (rgb >> 16 & 0xff), rgb & 0xff, 1);
            fbm.setOperation(FractalBrownianFilter.OPERATION_2);
            int[] min = pixels(fbm.filter(grey, null));
            for (int i = 0; i < min.length; i++)
                assertEquals(0xff000000 | Math.min(noise[i] >> 16 & 0xff, 0x80) * 0x10100 | Math.min(noise[i] & 0xff, 0x80), min[i]);
        }
    }
}
