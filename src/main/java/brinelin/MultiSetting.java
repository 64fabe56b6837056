package brinelin;

import java.util.Arrays;
import java.util.List;

/** Several on/off options under one name. */
public class MultiSetting extends Setting {
    public final List<BooleanSetting> options;

    public MultiSetting(String name, BooleanSetting... options) {
        super(name);
        this.options = Arrays.asList(options);
    }

    public boolean isEnabled(int index) {
        return options.get(index).getValue();
    }

    @Override
    public Type getType() {
        return Type.MULTI_SETTING;
    }
}
