// Stand-in for the game's player abilities: flying and whether flying is allowed.
package brinelin;

public class PlayerAbilities {
    public boolean ____126127113_____2, ____126127112_____2;
    public float flySpeed = 0.05F;
    public boolean isFlying;

    public float ____123123126_____2() {
        return flySpeed;
    }
}
