// Stand-in for the game's texture manager: loads PNG resources from the class path once and binds them; a missing one shows the magenta and black missing texture.
package brinelin;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class TextureManager {
    private final Map<ResourceLocation, Integer> textures = new HashMap<>();

    public void bindTexture(ResourceLocation location) {
        GlStateManager.bindTexture(getGlTextureId(location));
    }

    /** The OpenGL texture of the location, loaded on first use. */
    public int getGlTextureId(ResourceLocation location) {
        return textures.computeIfAbsent(location, TextureManager::load);
    }

    private static int load(ResourceLocation location) {
        int[][] pixels = {{0xFFF800F8, 0xFF000000}, {0xFF000000, 0xFFF800F8}};
        try (InputStream in = TextureManager.class.getResourceAsStream(location.getResourcePath())) {
            BufferedImage image = in == null ? null : ImageIO.read(in);
            if (image != null) {
                pixels = new int[image.getHeight()][];
                for (int y = 0; y < pixels.length; y++) pixels[y] = image.getRGB(0, y, image.getWidth(), 1, null, 0, image.getWidth());
            }
        } catch (java.io.IOException ignored) {
        }
        return new DynamicTexture(pixels).loadTexture();
    }
}
