package brinelin;

/** Posted at the start of the local player's tick; it is the plain UpdateEvent. */
public class ____125126124127____ extends UpdateEvent {
}
