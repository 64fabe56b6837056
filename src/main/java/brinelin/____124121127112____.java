/*
 * Static alias that submits a drawing job to the inherited render queue.
 */
package brinelin;

/** Extends RenderQueue. */
public class ____124121127112____ extends RenderQueue {
    public static void ____122_____2(Runnable drawing) {
        submit(drawing);
    }
}
