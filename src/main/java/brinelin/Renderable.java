package brinelin;

/**
 * An entity whose model is handed to the render queue before it is drawn.
 */
public interface Renderable {
}
