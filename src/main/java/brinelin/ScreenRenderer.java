package brinelin;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

/** A mask pass of a screen: what is drawn between beginFrame and endFrame writes no colour. */
public class ScreenRenderer {
    public static void beginFrame() {
        GL11.glColorMask(false, false, false, false);
    }

    public static void setTextureUnit(int unit) {
        GL13.glActiveTexture(GL13.GL_TEXTURE0 + unit);
    }

    public static void endFrame() {
        GL11.glColorMask(true, true, true, true);
    }
}
