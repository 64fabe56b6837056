/*
 * A setting of type SWAP_SETTING whose Options callers assign directly and read through
 * getOptions. visibleIf stores a visibility condition and returns this for chaining.
 */
package brinelin;

import java.util.function.Supplier;

public class SwapSetting extends Setting {
    public Options options;

    public SwapSetting(String name) {
        super(name);
    }


    public Options getOptions()
    {
        return options;
    }

    public SwapSetting visibleIf(Supplier<Boolean> bool)
    {
        condition = bool;
        return this;
    }

    @Override
    public Type getType() {
        return Type.SWAP_SETTING;
    }


}
