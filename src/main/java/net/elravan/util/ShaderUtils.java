package net.elravan.util;

/**
 * Shader kinds of render types.
 */
public class ShaderUtils {
    /**
     * The kind of the game's entity-outline shader.
     */
    public static final Object OUTLINE_TYPE = "outline";
}
