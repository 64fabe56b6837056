// Stand-in for the external bot API that the local player posts to; no bot runs beside the stand-in game.
package brinelin;

public class ____127120____ {
    public final String message;
    private boolean cancelled;

    public ____127120____(String message) {
        this.message = message;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean ____113_____2() {
        return cancelled;
    }
}
