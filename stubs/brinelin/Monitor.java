// Stand-in for the game's monitor: a GLFW monitor's place on the virtual desktop and its current video mode.
package brinelin;

import org.lwjgl.glfw.GLFW;

public class Monitor {
    private final int virtualX, virtualY;
    private final VideoMode videoMode;

    public Monitor(long handle) {
        int[] x = new int[1], y = new int[1];
        GLFW.glfwGetMonitorPos(handle, x, y);
        virtualX = x[0];
        virtualY = y[0];
        videoMode = new VideoMode(GLFW.glfwGetVideoMode(handle));
    }

    public int getVirtualX() {
        return virtualX;
    }

    public int getVirtualY() {
        return virtualY;
    }

    public VideoMode getVideoMode() {
        return videoMode;
    }
}
