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

    public static void scalef(float x, float y, float z) {
        GL11.glScalef(x, y, z);
    }

    public static void scaled(double x, double y, double z) {
        GL11.glScaled(x, y, z);
    }
}
