package brinelin;

/**
 * A drawing call kept for later.
 */
public interface DeferredTask {
    void execute();
}
