package brinelin;

/** A key pressed in the game while no screen is open. */
public class KeyEvent extends Event {
    public final int key;

    public KeyEvent(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
