/*
 * Event carrying a constant factor of 0.2 that can be read but not changed.
 */
package brinelin;

public class ____125126125124____ extends Event {
    private final float factor = 0.2F;

    public float ____122120113_____2() {
        return factor;
    }
}
