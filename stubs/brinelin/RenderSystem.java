// Stand-in for the game's render system: the render thread is the one holding the game's OpenGL context.
package brinelin;

import org.lwjgl.glfw.GLFW;

import java.util.function.Supplier;

public class RenderSystem extends GlStateManager {
    public static void assertThread(Supplier<Boolean> check) {
        if (!check.get()) throw new IllegalStateException("Rendersystem called from wrong thread");
    }

    public static boolean isOnRenderThread() {
        return GLFW.glfwGetCurrentContext() != 0L;
    }

    /** The render thread, or any thread while the game has no window yet. */
    public static boolean isOnRenderThreadOrInit() {
        return isOnRenderThread() || Minecraft.instance == null || Minecraft.instance.getWindow() == null;
    }
}
