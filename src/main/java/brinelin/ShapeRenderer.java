package brinelin;

import org.lwjgl.opengl.GL11;

/**
 * Fills shapes in the current colour.
 */
public class ShapeRenderer {
    public static final ShapeRenderer INSTANCE = new ShapeRenderer();

    /**
     * Fills the shape at x, y, width by height, with segments points along each corner.
     */
    public void drawShape(float x, float y, float width, float height, RoundedShape shape, int segments) {
        float r = Math.min(shape.radius, Math.min(width, height) / 2);
        float[][] centers = {{x + width - r, y + r}, {x + width - r, y + height - r}, {x + r, y + height - r}, {x + r, y + r}};
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBegin(GL11.GL_POLYGON);
        for (int corner = 0; corner < 4; corner++) {
            for (int i = 0; i <= segments; i++) {
                double angle = Math.PI / 2 * (corner - 1 + (double) i / segments);
                GL11.glVertex2d(centers[corner][0] + Math.cos(angle) * r, centers[corner][1] + Math.sin(angle) * r);
            }
        }
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
}
