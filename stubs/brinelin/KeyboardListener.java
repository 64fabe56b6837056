// Stand-in for the game's keyboard handler: the system clipboard through GLFW.
package brinelin;

import org.lwjgl.glfw.GLFW;

public class KeyboardListener {
    public String getClipboard() {
        String text = GLFW.glfwGetClipboardString(Minecraft.getInstance().getMainWindow().getHandle());
        return text == null ? "" : text;
    }

    public void setClipboardString(String text) {
        GLFW.glfwSetClipboardString(Minecraft.getInstance().getMainWindow().getHandle(), text);
    }
}
