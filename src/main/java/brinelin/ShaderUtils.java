package brinelin;

/**
 * State around drawing a finished pass onto the screen.
 */
public class ShaderUtils {
    /** Blends the pass's texture over what is drawn, untinted. */
    public static void start() {
        GlState.enableTexture2D();
        GlState.enableBlend();
        GlState.blendFunc(770, 771);
        GlState.color(1, 1, 1, 1);
    }

    public static void stop() {
        disableBlendState();
    }

    public static void disableBlendState() {
        GlState.disableBlend();
    }
}
