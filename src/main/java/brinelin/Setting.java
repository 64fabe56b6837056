/*
 * Base of the settings: a name plus a visibility condition that starts out always true and that a
 * subclass may replace, as NumberSetting does in visibleIf; getType tells which kind a setting is.
 */
package brinelin;

import java.util.function.Supplier;

/**
 * A named value of a module, shown while its condition holds.
 */
public abstract class Setting {
    public enum Type {BOOLEAN_SETTING, NUMBER_SETTING, MODE_SETTING, TEXT_SETTING, SWAP_SETTING, THEME_SETTING, BUTTON_SETTING, MULTI_SETTING, BIND_SETTING, COLOR_SETTING}

    public final String name;
    protected Supplier<Boolean> condition = () -> true;

    protected Setting(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isVisible() {
        return condition.get();
    }

    public abstract Type getType();
}
