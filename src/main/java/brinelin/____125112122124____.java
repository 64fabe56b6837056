/*
 * Holds a single shared static float with no accessor; it starts at 0.
 */
package brinelin;

public final class ____125112122124____ {
    public static float ____112112113_____2;
}
