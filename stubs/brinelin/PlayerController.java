// Stand-in for the game's player controller: the local player's game mode.
package brinelin;

public class PlayerController {
    public boolean creativeMode;

    /** A game mode in which the player always flies. */
    public boolean alwaysFlying;

    public boolean ____123126112_____2() {
        return alwaysFlying;
    }

    public boolean ____123126113_____2() {
        return creativeMode;
    }
}
