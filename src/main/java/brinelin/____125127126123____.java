package brinelin;

public final class ____125127126123____ {
    public static boolean ____120123112126_____2;
    /** Ticks counted while the local player's tick runs. */
    public static int ticks;

    public static void ____120125126124_____2() {
        if (____120123112126_____2) ticks++;
    }
}
