// Stand-in for the shader pack's settings: whether a shader pack is in use (none in the stand-in unless switched on).
package brinelin;

public class Config {
    public static boolean shaders;

    public static boolean isShaders() {
        return shaders;
    }
}
