// Stand-in for the game's hand type.
package brinelin;

public enum Hand {
    MAIN_HAND, OFF_HAND
}
