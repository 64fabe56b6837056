// Stand-in for the game's video mode: a monitor's resolution as GLFW reports it.
package brinelin;

import org.lwjgl.glfw.GLFWVidMode;

public class VideoMode {
    private final int width, height;

    public VideoMode(GLFWVidMode mode) {
        width = mode.width();
        height = mode.height();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
