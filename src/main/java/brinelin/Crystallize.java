package brinelin;

import com.jhlabs.image.ImageMath;

public class Crystallize extends BaseFilter {

    private float edgeThickness = 0.4f;
    private boolean fadeEdges = false;
    private int edgeColor = 0xff000000;

    public Crystallize() {
        setScale( 16 );
        setRandomness( 0.0f );
    }

    public void setEdgeThickness(float edgeThickness) {
        this.edgeThickness = edgeThickness;
    }

    public float getEdgeThickness() {
        return edgeThickness;
    }

    public void setFadeEdges(boolean fadeEdges) {
        this.fadeEdges = fadeEdges;
    }

    public boolean isFadeEdges() {
        return fadeEdges;
    }

    public void setEdgeColor(int edgeColor) {
        this.edgeColor = edgeColor;
    }

    public int getEdgeColor() {
        return edgeColor;
    }


    @Override
    public int transform(int x, int y, int[] inPixels, int width, int height) {


        float nx = m00 * x + m01 * y;
        float ny = m10 * x + m11 * y;
        nx /= scale;
        ny /= (scale * aspect);
        nx += 1000;
        ny += 1000;
        float f = cellDistance( nx, ny );
        float f1 = cellPoints[0].distance;
        float f2 = cellPoints[1].distance;


        int v = pixelAt(cellPoints[0], inPixels, width, height);

        f = (f2 - f1) / edgeThickness;
        f = ImageMath.smoothStep(0, edgeThickness, f);
        if (fadeEdges) {
            int v2 = pixelAt(cellPoints[1], inPixels, width, height);
            v2 = MathUtil.lerpColor(0.5f, v2, v);
            v = MathUtil.lerpColor(f, v2, v);
        } else {
            v = MathUtil.lerpColor(f, edgeColor, v);
        }
        return v;
    }

    /** The source pixel under a feature point, mapped back through scale, aspect and rotation. */
    private int pixelAt(Point point, int[] inPixels, int width, int height) {
        float px = (point.x - 1000) * scale;
        float py = (point.y - 1000) * scale * aspect;
        int srcx = MathUtil.clamp((int) (m00 * px + m10 * py), 0, width - 1);
        int srcy = MathUtil.clamp((int) (m01 * px + m11 * py), 0, height - 1);
        return inPixels[srcy * width + srcx];
    }

    @Override
    public String toString() {
        return "Pixellate/Crystallize...";
    }

}
