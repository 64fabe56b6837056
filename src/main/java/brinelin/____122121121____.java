package brinelin;

import org.lwjgl.opengl.GL11;

/** Extends GlState. */
public class ____122121121____ extends GlState {
    public static void ____123120_____2(int texture) {
        bindTexture(texture);
    }

    public static void ____127123_____2() {
        GL11.glEnable(GL11.GL_ALPHA_TEST);
    }

    public static void ____121_____3(int func, float ref) {
        alphaFunc(func, ref);
    }

    public static void ____126123_____2() {
        enableBlend();
    }

    public static void ____126120_____2() {
        disableBlend();
    }

    public static void ____124_____3(int src, int dst) {
        blendFunc(src, dst);
    }
}
