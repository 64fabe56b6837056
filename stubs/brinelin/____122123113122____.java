// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public enum ____122123113122____ {
    MAIN_HAND, OFF_HAND
}
