// Stand-in for the game's GUI drawing helpers: filled rectangles and sprites in immediate-mode OpenGL.
package brinelin;

import org.lwjgl.opengl.GL11;

public abstract class AbstractGui {
    public static void fill(float x1, float y1, float x2, float y2, int color) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        color(color);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2f(x1, y1);
        GL11.glVertex2f(x1, y2);
        GL11.glVertex2f(x2, y2);
        GL11.glVertex2f(x2, y1);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /** Draws a sprite of the bound atlas texture into the rectangle. */
    public static void blit(MatrixStack matrixStack, int x, int y, int blitOffset, int width, int height, TextureAtlasSprite sprite) {
        // This stub ignores the matrix stack, unlike the game's blit, which moves the corners by
        // the stack's top matrix.
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(sprite.minU, sprite.minV);
        GL11.glVertex3f(x, y, blitOffset);
        GL11.glTexCoord2f(sprite.minU, sprite.maxV);
        GL11.glVertex3f(x, y + height, blitOffset);
        GL11.glTexCoord2f(sprite.maxU, sprite.maxV);
        GL11.glVertex3f(x + width, y + height, blitOffset);
        GL11.glTexCoord2f(sprite.maxU, sprite.minV);
        GL11.glVertex3f(x + width, y, blitOffset);
        GL11.glEnd();
    }

    private static void color(int color) {
        GL11.glColor4f((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, (color >>> 24) / 255f);
    }
}
