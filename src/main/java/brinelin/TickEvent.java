package brinelin;

/** Posted once every game tick. */
public class TickEvent extends Event {
}
