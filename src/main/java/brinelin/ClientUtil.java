package brinelin;

import org.lwjgl.glfw.GLFW;

/** The client's version, the signed-in user (null until someone signs in) and key names. */
public class ClientUtil {
    public static final String version = "1.0";
    public static User user;

    public static String getKeyName(int key) {
        String name = GLFW.glfwGetKeyName(key, 0);
        return name != null ? name : "" + key;
    }
}
