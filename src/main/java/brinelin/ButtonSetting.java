package brinelin;

/** A button among a module's settings: pressing it runs its action. */
public class ButtonSetting extends Setting {
    private final Runnable action;

    public ButtonSetting(String name, Runnable action) {
        super(name);
        this.action = action;
    }

    public Runnable getAction() {
        return action;
    }

    @Override
    public Type getType() {
        return Type.BUTTON_SETTING;
    }
}
