// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____120121120124____ {
    public final ____123121122124____ player, ridden;

    public ____120121120124____(____123121122124____ player, ____123123112127____ ridden) {
        this.player = player;
        this.ridden = ridden;
    }
}
