package brinelin;

/** Posted when the local player's state shows it has just gone into water. */
public class ____125126127123____ extends Event {
}
