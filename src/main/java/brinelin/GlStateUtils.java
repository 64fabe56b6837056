package brinelin;

import org.lwjgl.opengl.GL11;

/**
 * Utility functions for OpenGL manipulation
 */
public final class GlStateUtils {
    private GlStateUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Pair each call with popStateDepthWrite so the attribute stack stays balanced.
     */
    public static void pushStateDepthWrite() {
        GlStateManager.pushAttrib();
        GlStateManager.depthMask(true);
    }

    /**
     * Depth writes are always left off after this, whatever the saved state was.
     */
    public static void popStateDepthWrite() {
        GlStateManager.popAttrib();
        GlStateManager.depthMask(false);
    }

    /**
     * Standard alpha blending: source alpha against one minus source alpha.
     */
    public static void enableBlendFunc() {
        GlStateManager.enableBlend();
        GlStateManager.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    /**
     * Wrapper function for {@link GlStateManager#enableTexture2D()} to improve syntax
     */
    public static void enableTexture() {
        GlStateManager.enableTexture2D();
    }

    /**
     * Texturing is disabled even when blend is false. Undo it with restoreTextureShader.
     */
    public static void setupBlend(boolean blend) {
        if (blend) {
            GlStateUtils.enableBlendFunc();
        }
        GlStateManager.disableTexture2D();
    }

    public static void setupBlendDefault() {
        GlStateUtils.setupBlend(true);
    }

    public static void restoreTextureShader() {
        GlStateManager.disableBlend();
        GlStateUtils.enableTexture();
    }

    /**
     * Perform a rotation around a specified point
     */
    public static void rotateAround(float x, float y, float rotate) {
        GlStateManager.pushMatrix();
        GlStateManager.translate(x, y, 0.0f);
        GlStateManager.rotate(rotate, 0.0f, 0.0f, -1.0f);
        GlStateManager.translate(-x, -y, 0.0f);
    }

    public static void popRotation() {
        GlStateManager.popMatrix();
    }

    /**
     * Perform a scale around a specified point. A negative scale will scale the opposite direction, and 1 is 100%.
     */
    public static void scaleAround(float x, float y, float scale) {
        GlStateManager.pushMatrix();
        GlStateManager.translate(x, y, 0.0);
        GlStateManager.scale(scale, scale, 1.0);
        GlStateManager.translate(-x, -y, 0.0);
    }

    public static void popScale() {
        GlStateManager.popMatrix();
    }

    /**
     * Runs the given code with a rotation around a specified point.
     */
    public static void rotateAround(float x, float y, float rotate, Runnable runnable) {
        GlStateManager.pushMatrix();
        GlStateManager.translate(x, y, 0f);
        GlStateManager.rotate(rotate, 0.0f, 0.0f, -1.0f);
        GlStateManager.translate(-x, -y, 0f);
        runnable.run();
        GlStateManager.popMatrix();
    }
}
