// Stand-in for the shader pack: the stage being drawn.
package net.elravan.shaders;

public class Shaders {
    public static ShaderStage stage = ShaderStage.NONE;

    public static void beginStage(ShaderStage next) {
        stage = next;
    }
}
