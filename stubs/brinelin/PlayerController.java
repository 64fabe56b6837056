// Stand-in for the game's player controller: the local player's game mode.
package brinelin;

public class PlayerController {
    public boolean creativeMode;

    public boolean ____123126113_____2() {
        return creativeMode;
    }
}
