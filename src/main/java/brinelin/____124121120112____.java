package brinelin;

public final class ____124121120112____ {
    /** Ticks counted by the local player's tick. */
    public static int ticks;

    public static void ____120124126122_____2() {
        ticks++;
    }
}
