// Stand-in for the game's hand side: which arm is the main one.
package brinelin;

public enum HandSide {
    LEFT, RIGHT
}
