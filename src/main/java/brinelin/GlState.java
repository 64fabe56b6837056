package brinelin;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

/**
 * The client's OpenGL state wrapper: the game's state manager plus the few calls it lacks.
 */
public class GlState extends GlStateManager {
    public static void disableDepthTest() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    public static void enableAlphaTest() {
        GL11.glEnable(GL11.GL_ALPHA_TEST);
    }

    public static void disableAlphaTest() {
        GL11.glDisable(GL11.GL_ALPHA_TEST);
    }

    public static void enableTexture() {
        enableTexture2D();
    }

    public static void disableTexture() {
        disableTexture2D();
    }

    public static void unbindTexture() {
        bindTexture(0);
    }

    public static void setUniformBuffer(int location, FloatBuffer values) {
        GL20.glUniform1fv(location, values);
    }
}
