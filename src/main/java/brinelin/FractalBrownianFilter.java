/*
 * Renders fractal Brownian motion noise into an image one pixel at a time, as a JH Labs
 * PointFilter. filter rebuilds the noise sum from the current H, lacunarity, octaves and basis,
 * recording its value range, then lets the superclass call filterRGB for each pixel. filterRGB
 * rotates and scales the pixel position, evaluates the noise, normalizes it to the recorded range
 * and shapes it with gain, bias and amount. It then turns the result into a colour through the
 * colormap, or as grey when there is none, and blends it with the source pixel when an operation
 * is set.
 */
package brinelin;

import com.jhlabs.image.Colormap;
import com.jhlabs.image.ImageMath;
import com.jhlabs.image.LinearColormap;
import com.jhlabs.image.PointFilter;
import com.jhlabs.math.CellularFunction2D;
import com.jhlabs.math.FBM;
import com.jhlabs.math.Function2D;
import com.jhlabs.math.Noise;

import java.awt.image.BufferedImage;
import java.util.Random;

public class FractalBrownianFilter extends PointFilter implements Cloneable {

    /**
     * Blend modes for the result; 0 returns the noise colour as is, and any other value is passed
     * to ColorUtils.blend with the source pixel.
     */
    public final static int OPERATION_0 = 0;
    public final static int OPERATION_1 = 1;
    public final static int OPERATION_2 = 2;
    public final static int OPERATION_3 = 3;
    public final static int OPERATION_4 = 4;

    private float scale = 32;
    private float stretch = 1.0f;
    private float angle = 0.0f;
    private float amount = 1.0f;
    private float h = 1.0f;
    private float octaves = 4;
    private float lacunarity = 2.0f;
    private float gain = 0.5f;
    private float bias = 0.5f;
    private int operation;
    /**
     * Rotation matrix for angle; identity until setAngle is called.
     */
    private float m00 = 1, m01 = 0, m10 = 0, m11 = 1;
    /**
     * Range of the current noise sum, set by createFractalSum and used to normalize each sample.
     */
    private float min, max;
    private Colormap colormap = new LinearColormap();
    private boolean enabled;
    /**
     * Built by filter and read by filterRGB, so filterRGB must not run before filter.
     */
    private FBM fractalSum;
    protected Random random = new Random();
    private int basisType = 0;
    private Function2D basis;

    public FractalBrownianFilter() {
        this.setBasisType(0);
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getAmount() {
        return amount;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public int getOperation() {
        return operation;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    public void setStretch(float stretch) {
        this.stretch = stretch;
    }

    public float getStretch() {
        return stretch;
    }

    public void setAngle(float angle) {
        this.angle = angle;
        // Angle is in radians. At π/2 cos is 0 and sin 1, so filterRGB maps (x, y) to (y, -x).
        float cos = (float) Math.cos(this.angle);
        float sin = (float) Math.sin(this.angle);
        this.m00 = cos;
        this.m01 = sin;
        this.m10 = -sin;
        this.m11 = cos;
    }

    public float getAngle() {
        return angle;
    }

    public void setOctaves(float octaves) {
        this.octaves = octaves;
    }

    public float getOctaves() {
        return octaves;
    }

    public void setH(float H) {
        this.h = H;
    }

    public float getH() {
        return h;
    }

    public void setLacunarity(float lacunarity) {
        this.lacunarity = lacunarity;
    }

    public float getLacunarity() {
        return lacunarity;
    }

    public void setGain(float gain) {
        this.gain = gain;
    }

    public float getGain() {
        return gain;
    }

    public void setBias(float bias) {
        this.bias = bias;
    }

    public float getBias() {
        return bias;
    }

    public void setColormap(Colormap colormap) {
        this.colormap = colormap;
    }

    public Colormap getColormap() {
        return colormap;
    }

    /**
     * Types 1 to 4 choose a basis. Any other value, including 0, gives Noise. setBasis
     * replaces the basis without changing basisType.
     */
    public void setBasisType(int basisType) {
        this.basisType = basisType;
        switch (basisType) {
            case 1:
                this.basis = new ValueBasis();
                break;
            case 2:
                this.basis = new Noise();
                break;
            case 3:
                this.basis = new SimplexBasis();
                break;
            case 4:
                this.basis = new CellularFunction2D();
                break;
            default:
                this.basis = new Noise();
                break;
        }
    }

    public int getBasisType() {
        return this.basisType;
    }

    public void setBasis(Function2D basis) {
        this.basis = basis;
    }

    public Function2D getBasis() {
        return this.basis;
    }

    protected FBM createFractalSum(float H, float lacunarity, float octaves) {
        // Noise.findRange gives the minimum and maximum of the sum; storing them here is a side
        // effect that filterRGB relies on.
        var fbm = new FBM(H, lacunarity, octaves, this.basis);
        var minmax = Noise.findRange(fbm, null);
        this.min = minmax[0];
        this.max = minmax[1];
        return fbm;
    }

    @Override
    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        // Rebuilt on every call, so changes to H, lacunarity, octaves or the basis take effect
        // from the next filter call.
        this.fractalSum = this.createFractalSum(h, lacunarity, octaves);
        return super.filter(src, dst);
    }

    @Override
    public int filterRGB(int x, int y, int rgb) {
        float nx = m00 * x + m01 * y;
        float ny = m10 * x + m11 * y;
        // Example with angle 0 and scale 32: pixel (64, 32) samples at (2, 1), and a stretch of 2
        // would halve ny to 0.5.
        nx /= scale;
        ny /= scale * stretch;
        float f = this.fractalSum.evaluate(nx, ny);
        // Maps the sample into the recorded range: with min -1 and max 1, a value of 0 becomes
        // 0.5.
        f = (f - this.min) / (this.max - this.min);
        f = ImageMath.gain(f, this.gain);
        f = ImageMath.bias(f, this.bias);
        f *= amount;
        // Only the grey path keeps the source alpha; the colormap's colour is used as it comes.
        int alpha = rgb & 0xff000000;
        int value;
        if (this.colormap != null)
            value = this.colormap.getColor(f);
        else {
            // With f at 0.5, (int) 127.5 gives 127 before clamping, and the value is shifted into
            // the red, green and blue bytes.
            value = ColorUtils.clamp((int) (f * 0xff));
            int r = value << 16;
            int g = value << 8;
            int b = value;
            value = alpha | r | g | b;
        }
        if (operation != OPERATION_0)
            value = ColorUtils.blend(rgb, value, operation);
        return value;
    }

    @Override
    public String toString() {
        return "Texture/Fractal Brownian Motion...";
    }
}
