package brinelin;

import org.lwjgl.opengl.GL11;

/**
 * State around drawing a finished pass onto the screen.
 */
public class ShaderUtils {
    /** Blends the pass's texture over what is drawn, untinted. */
    public static void start() {
        GlState.enableTexture2D();
        GlState.enableBlend();
        GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlState.color(1, 1, 1, 1);
    }

    public static void stop() {
        disableBlendState();
    }

    public static void disableBlendState() {
        GlState.disableBlend();
    }
}
