// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____120120122120____ extends ____120120127120____ {
    public final ____123121122124____ player;
    public final ____123124126126____ stack;
    public final ____122123113122____ hand;

    public ____120120122120____(____123121122124____ player, ____123124126126____ stack, ____122123113122____ hand) {
        this.player = player;
        this.stack = stack;
        this.hand = hand;
    }
}
