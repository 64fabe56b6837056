package brinelin;

/** Stencil clipping under the names the screens call: write the mask, draw inside it, end. */
public class Stencil extends RenderUtils.Stencil {
    public static void begin() {
        beginStencilWrite();
    }

    public static void setMode(int ref) {
        useStencil(ref);
    }

    public static void end() {
        unload();
    }
}
