package brinelin;

public final class ____124120121122____ {
    /** Ticks counted by the local player's tick. */
    public static int ticks;

    public static void ____123127112_____2() {
        ticks++;
    }
}
