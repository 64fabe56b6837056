package brinelin;

import java.util.Arrays;
import java.util.List;

/**
 * Several options, each on or off.
 */
public class MultiSetting extends Setting {
    public final List<BooleanSetting> options;

    public MultiSetting(String name, BooleanSetting... options) {
        super(name);
        this.options = Arrays.asList(options);
    }

    public boolean isOptionEnabled(int index) {
        return options.get(index).getValue();
    }

    /** The option of that name is on. */
    public boolean isOptionEnabled(String name) {
        return options.stream().anyMatch(option -> option.getName().equals(name) && option.getValue());
    }

    public void setSelected(int index, boolean selected) {
        options.get(index).setValue(selected);
    }

    @Override
    public Type getType() {
        return Type.MULTI_SETTING;
    }
}
