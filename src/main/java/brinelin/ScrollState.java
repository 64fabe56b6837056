package brinelin;

/** A panel's scroll position. */
public class ScrollState {
}
