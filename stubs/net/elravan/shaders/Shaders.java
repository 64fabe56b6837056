// Stand-in for the shader pack: whether one is in use (none unless switched on) and the stage being drawn.
package net.elravan.shaders;

public class Shaders {
    public static ShaderStage stage = ShaderStage.NONE;
    public static boolean shaders;

    public static boolean isShaders() {
        return shaders;
    }

    public static void beginStage(ShaderStage next) {
        stage = next;
    }
}
