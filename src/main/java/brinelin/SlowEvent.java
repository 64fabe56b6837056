package brinelin;

/** Posted when a web or item use would slow the local player; cancelling removes the slowdown. */
public class SlowEvent extends Event {
}
