package brinelin;

import java.util.Arrays;
import java.util.List;

/** A setting of several options, each switched on or off. */
public class MultiSetting extends Setting {
    public final List<BooleanSetting> options;

    public MultiSetting(String name, BooleanSetting... options) {
        super(name);
        this.options = Arrays.asList(options);
    }

    public boolean isSelected(int index) {
        return options.get(index).getValue();
    }

    @Override
    public Type getType() {
        return Type.MULTI_SETTING;
    }
}
