package brinelin;

/** Drawing queued for the glow pass after the GUI. */
public class RenderQueue {
    public static void submit(Runnable drawing) {
        RenderUtils.render2D.addGlow(drawing);
    }
}
