package brinelin;

/**
 * An entity the player steers (a vehicle); while it is controlled the camera looks along its heading.
 */
public interface ControllableEntity {
    boolean isControlled();

    Heading getControlDirection();
}
