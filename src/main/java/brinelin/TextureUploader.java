package brinelin;

import java.awt.image.BufferedImage;

import org.lwjgl.opengl.GL11;

/**
 * Uploads images as OpenGL textures.
 */
public class TextureUploader {
    /**
     * Uploads the image with linear filtering and returns the texture id.
     */
    public static int uploadImage(BufferedImage image) {
        DynamicTexture texture = new DynamicTexture(net.elravan.util.ImageUtils.toPixels(image));
        texture.setFilter(true, false);
        int id = texture.loadTexture();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        return id;
    }
}
