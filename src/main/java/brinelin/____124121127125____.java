package brinelin;

/** Extends the project's Timer. */
public class ____124121127125____ extends Timer {
    public boolean ____123122_____2(long time) {
        return hasElapsed(time);
    }
}
