package brinelin;

/**
 * A drawing call queued for a render pass.
 */
public interface RenderCallback {
    void execute();
}
