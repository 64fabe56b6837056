// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____120121121121____ {
    public final ____123121122124____ player;

    public ____120121121121____(____123121122124____ player) {
        this.player = player;
    }
}
