// Stand-in for the game's window: a GLFW window with an OpenGL compatibility context and the GUI scale.
package brinelin;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWDropCallback;
import org.lwjgl.glfw.GLFWErrorCallback;
import org.lwjgl.opengl.GL;

/**
 * Opens a GLFW window with an OpenGL context and sends its key, character, mouse, scroll and
 * file-drop events straight to the Minecraft instance, a job the game gives to its mouse and
 * keyboard handlers. It divides cursor positions by the GUI scale and keeps the last position for
 * scroll events and screen rendering. Scaled sizes are rounded up, so a 854 by 480 window at scale
 * 2 gives 427 by 240.
 */
public class MainWindow extends ____112113125____ {
    private final long handle;
    private int width, height;
    private double guiScaleFactor = 1;
    private double mouseX, mouseY;
    private int heldButton = -1;
    public final MonitorTracker monitorTracker;

    public MainWindow(int width, int height) {
        this.width = width;
        this.height = height;
        GLFWErrorCallback.createPrint(System.err).set();
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start");
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MAJOR, 2);
        GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MINOR, 1);
        GLFW.glfwWindowHint(GLFW.GLFW_STENCIL_BITS, 8);
        GLFW.glfwWindowHint(GLFW.GLFW_DEPTH_BITS, 24);
        handle = GLFW.glfwCreateWindow(width, height, "Minecraft", 0, 0);
        if (handle == 0) throw new IllegalStateException("no window");
        GLFW.glfwMakeContextCurrent(handle);
        GL.createCapabilities();
        monitorTracker = new MonitorTracker(Monitor::new);
        // Vsync is always on here, while the game sets it from its video settings.
        GLFW.glfwSwapInterval(1);
        GLFW.glfwSetKeyCallback(handle, (w, key, scan, action, mods) -> Minecraft.getInstance().onKey(key, scan, action, mods));
        GLFW.glfwSetCharModsCallback(handle, (w, cp, mods) -> Minecraft.getInstance().onChar((char) cp, mods));
        GLFW.glfwSetMouseButtonCallback(handle, (w, button, action, mods) -> {
            heldButton = action == GLFW.GLFW_PRESS ? button : -1;
            Minecraft.getInstance().onMouseButton(mouseX, mouseY, button, action);
        });
        GLFW.glfwSetCursorPosCallback(handle, (w, x, y) -> {
            double nx = x / guiScaleFactor, ny = y / guiScaleFactor;
            Minecraft.getInstance().onMouseMove(nx, ny, heldButton, nx - mouseX, ny - mouseY);
            mouseX = nx;
            mouseY = ny;
        });
        GLFW.glfwSetScrollCallback(handle, (w, dx, dy) -> Minecraft.getInstance().onScroll(mouseX, mouseY, dy));
        GLFW.glfwSetDropCallback(handle, (w, count, names) -> Minecraft.getInstance().keyboard.droppedFile = GLFWDropCallback.getName(names, 0));
        // Only the stored size changes here; the game also tells itself to resize its render
        // targets and open screen.
        GLFW.glfwSetFramebufferSizeCallback(handle, (w, fw, fh) -> {
            this.width = fw;
            this.height = fh;
        });
    }

    public void makeCurrent() {
        GLFW.glfwMakeContextCurrent(handle);
    }

    public boolean shouldClose() {
        GLFW.glfwPollEvents();
        return GLFW.glfwWindowShouldClose(handle);
    }

    public void swapBuffers() {
        GLFW.glfwSwapBuffers(handle);
    }

    public double[] getMousePos() {
        return new double[]{mouseX, mouseY};
    }

    /** Where the pointer is, in GUI pixels: frames hand it to the open screen. */
    public void setMousePos(double x, double y) {
        mouseX = x;
        mouseY = y;
    }

    public long getHandle() {
        return handle;
    }

    /** The monitor that shows the window, as the monitor tracker finds it. */
    public Monitor getMonitor() {
        return monitorTracker.getBestMonitor(this);
    }

    public int getX() {
        int[] x = new int[1];
        GLFW.glfwGetWindowPos(handle, x, null);
        return x[0];
    }

    public int getY() {
        int[] y = new int[1];
        GLFW.glfwGetWindowPos(handle, null, y);
        return y[0];
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFramebufferWidth() {
        return width;
    }

    public int getFramebufferHeight() {
        return height;
    }

    public int getScaledWidth() {
        return (int) Math.ceil(width / guiScaleFactor);
    }

    public int getScaledHeight() {
        return (int) Math.ceil(height / guiScaleFactor);
    }

    public float getScaledWidthF() {
        return (float) (width / guiScaleFactor);
    }

    public float getScaledHeightF() {
        return (float) (height / guiScaleFactor);
    }

    /** The scaled size as a fraction-keeping number. */
    public float getScaledWidthDouble() {
        return getScaledWidthF();
    }

    public float getScaledHeightDouble() {
        return getScaledHeightF();
    }

    public int getScaledHeightRaw() {
        return (int) (height / guiScaleFactor);
    }

    public double getScaleFactor() {
        return guiScaleFactor;
    }

    public void setGuiScale(double scale) {
        guiScaleFactor = scale;
    }
}
