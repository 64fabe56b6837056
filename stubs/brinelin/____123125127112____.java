// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public enum ____123125127112____ {
    CHEST
}
