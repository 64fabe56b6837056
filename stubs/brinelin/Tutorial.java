// Stand-in for the game's tutorial: it follows the player's movement input.
package brinelin;

public class Tutorial {
    public int movementUpdates;

    public void ____121_____3(MovementInput input) {
        movementUpdates++;
    }
}
