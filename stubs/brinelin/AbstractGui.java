// Stand-in for the game's GUI drawing helpers: filled rectangles and plain text in immediate-mode OpenGL.
package brinelin;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractGui {
    private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 9);
    private static final Map<String, int[]> TEXTS = new HashMap<>();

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

    public static int getStringWidth(String text) {
        return texture(text)[1];
    }

    /** Draws text with its top-left corner at x, y, or centred on x. */
    public static void text(String text, float x, float y, int color, boolean centered) {
        if (text.isEmpty()) return;
        int[] tex = texture(text);
        if (centered) x -= tex[1] / 2f;
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, tex[0]);
        color(color);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0, 0);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(0, 1);
        GL11.glVertex2f(x, y + tex[2]);
        GL11.glTexCoord2f(1, 1);
        GL11.glVertex2f(x + tex[1], y + tex[2]);
        GL11.glTexCoord2f(1, 0);
        GL11.glVertex2f(x + tex[1], y);
        GL11.glEnd();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
    }

    private static void color(int color) {
        GL11.glColor4f((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, (color >>> 24) / 255f);
    }

    /** A white-on-transparent texture of the text: {id, width, height}. */
    private static int[] texture(String text) {
        return TEXTS.computeIfAbsent(text, t -> {
            BufferedImage probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = probe.createGraphics();
            int w = Math.max(1, g.getFontMetrics(FONT).stringWidth(t)), h = 10;
            g.dispose();
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            g = img.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setFont(FONT);
            g.setColor(java.awt.Color.WHITE);
            g.drawString(t, 0, 8);
            g.dispose();
            ByteBuffer buf = BufferUtils.createByteBuffer(w * h * 4);
            for (int py = 0; py < h; py++)
                for (int px = 0; px < w; px++) {
                    int argb = img.getRGB(px, py);
                    buf.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
                }
            buf.flip();
            int id = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buf);
            return new int[]{id, w, h};
        });
    }
}
