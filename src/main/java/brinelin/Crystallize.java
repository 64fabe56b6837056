package brinelin;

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


        int srcx = MathUtil.clamp((int) ((cellPoints[0].x - 1000) * scale), 0, width - 1);
        int srcy = MathUtil.clamp((int) ((cellPoints[0].y - 1000) * scale), 0, height - 1);
        int v = inPixels[srcy * width + srcx];

        f = (f2 - f1) / edgeThickness;
        f = MathUtil.lerp(0, edgeThickness, f);
        if (fadeEdges) {
            srcx = MathUtil.clamp((int) ((cellPoints[1].x - 1000) * scale), 0, width - 1);
            srcy = MathUtil.clamp((int) ((cellPoints[1].y - 1000) * scale), 0, height - 1);
            int v2 = inPixels[srcy * width + srcx];
            v2 = MathUtil.lerpColor(0.5f, v2, v);
            v = MathUtil.lerpColor(f, v2, v);
        } else {
            v = MathUtil.lerpColor(f, edgeColor, v);
        }
        return v;
    }


    @Override
    public String toString() {
        return "Pixellate/Crystallize...";
    }

}
