/*
 * A setting of type THEME_SETTING whose Options callers assign directly and read through
 * getOptions. visibleIf stores a visibility condition and returns this for chaining.
 */
package brinelin;

import java.util.function.Supplier;

public class ThemeSetting extends Setting {
    public Options options;

    public ThemeSetting(String name) {
        super(name);
    }


    public Options getOptions()
    {
        return options;
    }

    public ThemeSetting visibleIf(Supplier<Boolean> bool)
    {
        condition = bool;
        return this;
    }

    @Override
    public Type getType() {
        return Type.THEME_SETTING;
    }


}
