/*
 * Named theme that keeps its name and the colour array it was given, with an alias for the
 * inherited colour lookup by angle.
 */
package brinelin;

/** Extends Theme. */
public class ____125126126123____ extends Theme {
    public final String ____121_____3;
    public final int[] ____123112113_____2;

    public ____125126126123____(String name, int... colors) {
        super(name, colors);
        ____121_____3 = name;
        // Stores the caller's array itself, so later edits to that array show through here.
        ____123112113_____2 = colors;
    }

    public int ____113122_____2(int angle) {
        return getColor(angle);
    }
}
