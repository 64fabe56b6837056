package brinelin;

public final class ____125112122124____ {
    /** Turned a full circle at each swing of the main hand. */
    public static float ____112112113_____2;
}
