// Stand-in for the game's texture made from pixels in memory (ARGB rows), uploaded to OpenGL.
package brinelin;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import java.nio.ByteBuffer;

public class DynamicTexture {
    private final int[][] pixels;
    private boolean blur;
    private int id = -1;

    public DynamicTexture(int[][] pixels) {
        this.pixels = pixels;
    }

    /**
     * The mipmap flag is ignored here; the game also sets mipmap filtering from it.
     */
    public void setFilter(boolean blur, boolean mipmap) {
        this.blur = blur;
    }

    /** Uploads the pixels once and returns the texture id. */
    public int loadTexture() {
        if (id >= 0) return id;
        int h = pixels.length, w = h == 0 ? 0 : pixels[0].length;
        ByteBuffer buf = BufferUtils.createByteBuffer(w * h * 4);
        for (int[] row : pixels)
            for (int argb : row) buf.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
        buf.flip();
        id = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        int filter = blur ? GL11.GL_LINEAR : GL11.GL_NEAREST;
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buf);
        return id;
    }
}
