package brinelin;

/** A panel's drag by the mouse. */
public class DragState {
}
