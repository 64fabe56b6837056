package brinelin;

import org.lwjgl.opengl.GL11;

/**
 * Draws part of the bound texture.
 */
public class DrawHelper {
    /**
     * Draws the region u, v, uWidth by vHeight of a tileWidth by tileHeight texture as a width by
     * height rectangle at x, y.
     */
    public static void drawTexture(float x, float y, float u, float v, float uWidth, float vHeight, float width, float height, float tileWidth, float tileHeight) {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u / tileWidth, v / tileHeight);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(u / tileWidth, (v + vHeight) / tileHeight);
        GL11.glVertex2f(x, y + height);
        GL11.glTexCoord2f((u + uWidth) / tileWidth, (v + vHeight) / tileHeight);
        GL11.glVertex2f(x + width, y + height);
        GL11.glTexCoord2f((u + uWidth) / tileWidth, v / tileHeight);
        GL11.glVertex2f(x + width, y);
        GL11.glEnd();
    }

    public static void drawTexture(float x, float y, float u, float v, float width, float height, float tileWidth, float tileHeight) {
        drawTexture(x, y, u, v, width, height, width, height, tileWidth, tileHeight);
    }
}
