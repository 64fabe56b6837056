// Stand-in for the game's keyboard listener: the system clipboard (through GLFW) and the last file dropped on the window.
package brinelin;

import org.lwjgl.glfw.GLFW;

public class KeyboardListener {
    public String droppedFile = "";

    public String ____124125_____2() {
        return getClipboard();
    }

    public String getClipboard() {
        String text = GLFW.glfwGetClipboardString(Minecraft.getInstance().getMainWindow().getHandle());
        return text == null ? "" : text;
    }

    public void setClipboardString(String text) {
        GLFW.glfwSetClipboardString(Minecraft.getInstance().getMainWindow().getHandle(), text);
    }

    public String getDroppedFile() {
        return droppedFile;
    }
}
