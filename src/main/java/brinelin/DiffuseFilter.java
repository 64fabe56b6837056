package brinelin;

import com.jhlabs.image.TransformFilter;

import java.awt.image.BufferedImage;

/**
 * A filter which produces a diffuse image.
 */
public class DiffuseFilter extends TransformFilter {
    private float scale = 4;
    private float[] sinTable, cosTable;

    public DiffuseFilter() {
        setEdgeAction(CLAMP);
    }

    /**
     * Set the scale of the effect.
     * @param scale the scale
     * @see #getScale
     */
    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * Get the scale of the effect.
     * @return the scale
     * @see #setScale
     */
    public float getScale() {
        return scale;
    }

    @Override
    protected void transformInverse(int x, int y, float[] out) {
        int angle = (int)(Math.random() * 255);
        float distance = (float)Math.random();
        // Each output pixel reads from a random point up to scale pixels away; with scale 4 the
        // offset stays within a 4-pixel radius.
        out[0] = x + distance * sinTable[angle];
        out[1] = y + distance * cosTable[angle];
    }

    @Override
    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        // The tables are rebuilt on every filter call, so a scale set after construction still
        // takes effect.
        sinTable = new float[256];
        cosTable = new float[256];
        for (int i = 0; i < 256; i++) {
            // There are 256 steps over a full turn, so i = 64 gives π/2.
            float angle = (float) Math.PI * 2 * i / 256f;
            sinTable[i] = (float)(scale * Math.sin(angle));
            cosTable[i] = (float)(scale * Math.cos(angle));
        }
        return super.filter(src, dst);
    }

    @Override
    public String toString() {
        return "Distort/Diffuse...";
    }
}
