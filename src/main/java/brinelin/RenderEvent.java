package brinelin;

/**
 * Posted by the game while it draws a frame, once per pass in drawing order: the world pass (3-D, the view in
 * OpenGL's model-view matrix; pre), the post-world pass (3-D, identity model-view: draw through a stack from
 * the camera; post), then the HUD pass (2-D, GUI pixels).
 */
public class RenderEvent extends Event {
    public enum Pass {WORLD, POST_WORLD, HUD}

    public final Pass pass;
    public final MatrixStack matrixStack, matrices;
    public final float partialTicks;
    public final MainWindow window;

    public RenderEvent(Pass pass, MatrixStack matrixStack, float partialTicks, MainWindow window) {
        this.pass = pass;
        this.matrixStack = this.matrices = matrixStack;
        this.partialTicks = partialTicks;
        this.window = window;
    }

    public boolean isWorldPass() {
        return pass == Pass.WORLD;
    }

    public boolean isPostWorldPass() {
        return pass == Pass.POST_WORLD;
    }

    public boolean isHudPass() {
        return pass == Pass.HUD;
    }

    public boolean isPre() {
        return isWorldPass();
    }

    public boolean isPost() {
        return isPostWorldPass();
    }

    /** Whether on-screen (2-D) elements are drawn now. */
    public boolean shouldRender() {
        return isHudPass();
    }
}
