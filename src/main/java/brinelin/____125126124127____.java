package brinelin;

/** Extends UpdateEvent. */
public class ____125126124127____ extends UpdateEvent {
}
