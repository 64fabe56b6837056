// Stand-in for the game's options: the key bindings and the GUI scale.
package brinelin;

import org.lwjgl.glfw.GLFW;

/**
 * The options live only in memory, with key bindings fixed at their default keys and no way to
 * load or store them.
 */
public class GameSettings {
    public final KeyBinding keyForward = new KeyBinding("key.forward", GLFW.GLFW_KEY_W);
    public final KeyBinding keyBack = new KeyBinding("key.back", GLFW.GLFW_KEY_S);
    public final KeyBinding keyLeft = new KeyBinding("key.left", GLFW.GLFW_KEY_A);
    public final KeyBinding keyRight = new KeyBinding("key.right", GLFW.GLFW_KEY_D);
    public final KeyBinding keyJump = new KeyBinding("key.jump", GLFW.GLFW_KEY_SPACE);
    public final KeyBinding keyShift = new KeyBinding("key.sneak", GLFW.GLFW_KEY_LEFT_SHIFT);
    public final KeyBinding keySprint = new KeyBinding("key.sprint", GLFW.GLFW_KEY_LEFT_CONTROL);
    public final KeyBinding keyBindAttack = new KeyBinding("key.attack", GLFW.GLFW_MOUSE_BUTTON_LEFT);
    public final KeyBinding keyBindUseItem = new KeyBinding("key.use", GLFW.GLFW_MOUSE_BUTTON_RIGHT);
    public final KeyBinding keyBindJump = keyJump, keyBindSneak = keyShift;
    public final KeyBinding keyBindInventory = new KeyBinding("key.inventory", GLFW.GLFW_KEY_E);
    public final KeyBinding keyBindForward = keyForward, keyBindBack = keyBack, keyBindLeft = keyLeft, keyBindRight = keyRight;
    public final KeyBinding keyBindChat = new KeyBinding("key.chat", GLFW.GLFW_KEY_T);
    public final KeyBinding[] keyBindings = {keyForward, keyBack, keyLeft, keyRight, keyJump, keyShift, keySprint, keyBindAttack, keyBindUseItem};
    public int guiScale = 1;
    public final KeyBinding ____127_____2 = keySprint;
    public boolean ____123120121_____2 = true;
    public PointOfView pointOfView = PointOfView.FIRST_PERSON;
    public double ____125125_____2 = 0.5;
    public double fov = 70;
    public boolean fastRender;

    public GameSettings getRenderSettings() {
        return this;
    }

    public boolean isFastRender() {
        return fastRender;
    }

    public PointOfView getPointOfView() {
        return pointOfView;
    }

    /** The entity the view follows. */
    public Entity getEntity() {
        return Minecraft.getInstance().getRenderViewEntity();
    }

    public PointOfView ____121_____19() {
        return pointOfView;
    }

    /**
     * Only the bindings in keyBindings take key events here, so inventory and chat never become
     * pressed, while the game updates every registered binding.
     */
    void setKeyState(int key, boolean down) {
        for (KeyBinding binding : keyBindings) if (binding.getKeyCode() == key) binding.setPressed(down);
    }

    void resetPresses() {
        for (KeyBinding binding : keyBindings) while (binding.isPressed()) ;
    }

    public void setGuiScale(int scale) {
        guiScale = scale;
        Minecraft.getInstance().getMainWindow().setGuiScale(scale);
    }

    /**
     * Does nothing here; the game's save writes the options to its options file.
     */
    public void save() {
    }
}
