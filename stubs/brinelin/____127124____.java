// Stand-in for the external bot API that the local player posts to; no bot runs beside the stand-in game.
package brinelin;

public class ____127124____ {
    public final ____126122____ type;

    public ____127124____(____126122____ type) {
        this.type = type;
    }
}
