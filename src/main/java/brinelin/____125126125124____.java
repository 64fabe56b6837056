package brinelin;

/** Posted while the local player uses an item: its movement is scaled by the factor unless a handler cancels this. */
public class ____125126125124____ extends Event {
    private final float factor = 0.2F;

    public float ____122120113_____2() {
        return factor;
    }
}
