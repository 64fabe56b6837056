/*
 * Forwards rounded-rectangle drawing, arguments unchanged, to RenderUtils.shapes.roundRect.
 */
package brinelin;

public class RectHelper {
    public void drawRect(float x, float y, float width, float height, float round, int color) {
        RenderUtils.shapes.roundRect(x,y,width,height,round,color);
    }
}
