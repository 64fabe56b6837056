// Stand-in for the game's key binding: a key code and whether it is held.
package brinelin;

public class KeyBinding {
    private final String name;
    private int keyCode;
    public boolean pressed;
    private int pressTime;

    public KeyBinding(String name, int keyCode) {
        this.name = name;
        this.keyCode = keyCode;
    }

    public boolean isKeyDown() {
        return pressed;
    }

    public boolean isPressed() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    public void setPressed(boolean pressed) {
        if (pressed && !this.pressed) pressTime++;
        this.pressed = pressed;
    }

    public int getKeyCode() {
        return keyCode;
    }
}
