package brinelin;

import org.lwjgl.opengl.GL11;

/**
 * A masked shader pass on the main framebuffer: what is drawn after beginPass only marks the
 * region (in the stencil buffer); setTextureUnit(n) then lets the pass draw where the mark is n,
 * and endPass drops the mask.
 */
public class ShaderHelper {
    public static void beginPass() {
        Minecraft.getInstance().getFramebuffer().bindFramebuffer(true);
        RenderUtils.Stencil.beginStencilWrite();
    }

    public static void setTextureUnit(int unit) {
        RenderUtils.Stencil.useStencil(unit);
    }

    public static void endPass() {
        RenderUtils.Stencil.unload();
        GL11.glColorMask(true, true, true, true);
    }
}
