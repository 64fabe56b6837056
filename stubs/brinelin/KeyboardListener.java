// Stand-in for the game's keyboard listener: the system clipboard (through GLFW) and the last file dropped on the window.
package brinelin;

import org.lwjgl.glfw.GLFW;

public class KeyboardListener {
    public String droppedFile = "";

    public String getClipboard() {
        String text = GLFW.glfwGetClipboardString(Minecraft.window.getHandle());
        return text == null ? "" : text;
    }

    public void setClipboard(String text) {
        GLFW.glfwSetClipboardString(Minecraft.window.getHandle(), text);
    }

    public String getDroppedFile() {
        return droppedFile;
    }
}
