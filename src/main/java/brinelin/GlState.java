package brinelin;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

/**
 * The client's OpenGL state wrapper: the game's state manager plus the few calls it lacks.
 */
public class GlState extends GlStateManager {
    /** What is drawn next marks the stencil mask (and still shows). */
    public static void beginStencil() {
        GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
        GL11.glEnable(GL11.GL_STENCIL_TEST);
        GL11.glStencilFunc(GL11.GL_ALWAYS, 1, 0xFF);
        GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_REPLACE);
    }

    /** Ends the mask and lays white of the given alpha over it. */
    public static void endStencil(int alpha) {
        GL11.glStencilFunc(GL11.GL_EQUAL, 1, 0xFF);
        GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_KEEP);
        RenderUtils.draw.drawRect(0, 0, 10000, 10000, ColorUtils.rgba(255, 255, 255, alpha));
        GL11.glDisable(GL11.GL_STENCIL_TEST);
    }

    public static void unbindTexture() {
        bindTexture(0);
    }

    public static void setUniformBuffer(int location, FloatBuffer values) {
        GL20.glUniform1fv(location, values);
    }

    public static void enableScissor() {
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
    }

    /** Clips drawing to a box in GUI pixels. */
    public static void scissor(double x, double y, double width, double height) {
        MainWindow window = Minecraft.getInstance().getMainWindow();
        double scale = window.getScaleFactor();
        GL11.glScissor((int) (x * scale), (int) (window.getFramebufferHeight() - (y + height) * scale), (int) Math.max(0, width * scale), (int) Math.max(0, height * scale));
    }

    public static void disableScissor() {
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }
}
