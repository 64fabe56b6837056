package brinelin;

/** Posted when the local player jumps. */
public class JumpEvent extends Event {
}
