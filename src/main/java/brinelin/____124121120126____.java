package brinelin;

public final class ____124121120126____ {
    /** Whether chat lines skip the bot. */
    public static boolean ____120125120122_____2;
}
