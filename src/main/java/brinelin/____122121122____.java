package brinelin;

/** Extends RenderCallback. */
public interface ____122121122____ extends RenderCallback {
}
