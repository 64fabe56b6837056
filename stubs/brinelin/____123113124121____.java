// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123113124121____ implements Packet {
    public final boolean flying;

    public ____123113124121____(PlayerAbilities abilities) {
        flying = abilities.____126127113_____2;
    }
}
