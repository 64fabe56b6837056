// Stand-in for the game's effect registry: the effects the client asks the player about.
package brinelin;

public class Potions {
    public static final ____122121120124____ moveSpeed = new ____122121120124____();
    public static final ____122121120124____ LEVITATION = new ____122121120124____();
}
