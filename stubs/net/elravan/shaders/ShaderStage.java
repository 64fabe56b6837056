// Stand-in for the shader pack's render stages.
package net.elravan.shaders;

public enum ShaderStage {
    NONE, SKY, CUSTOM_SKY, TERRAIN, ENTITIES
}
