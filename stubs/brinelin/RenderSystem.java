// Stand-in for the game's render system: the render thread is the one holding the game's OpenGL context.
package brinelin;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

import java.util.function.Supplier;

public class RenderSystem extends GlStateManager {
    public static void assertThread(Supplier<Boolean> check) {
        if (!check.get()) throw new IllegalStateException("Rendersystem called from wrong thread");
    }

    public static boolean isOnRenderThread() {
        return GLFW.glfwGetCurrentContext() != 0L;
    }

    public static void pushMatrix() {
        GlStateManager.pushMatrix();
    }

    public static void popMatrix() {
        GlStateManager.popMatrix();
    }

    public static void translate(double x, double y, double z) {
        GlStateManager.translate(x, y, z);
    }

    public static void scale(float x, float y, float z) {
        GlStateManager.scale(x, y, z);
    }

    public static void color(float red, float green, float blue, float alpha) {
        GlStateManager.color(red, green, blue, alpha);
    }

    public static void resetColor() {
        color(1, 1, 1, 1);
    }

    /** Runs the call now on the render thread (the game's only drawing thread here). */
    public static void runRenderCall(Runnable call) {
        call.run();
    }

    /** The render thread, or any thread while the game has no window yet. */
    public static boolean isOnRenderThreadOrInit() {
        return isOnRenderThread() || Minecraft.instance == null || Minecraft.instance.getWindow() == null;
    }

    public static void translatef(float x, float y, float z) {
        GL11.glTranslatef(x, y, z);
    }

    public static void translated(double x, double y, double z) {
        GL11.glTranslated(x, y, z);
    }

    public static void scalef(float x, float y, float z) {
        GL11.glScalef(x, y, z);
    }

    public static void scaled(double x, double y, double z) {
        GL11.glScaled(x, y, z);
    }
}
