package brinelin;

import java.util.function.Supplier;

public class BooleanSetting extends Setting {
    private boolean value;

    public BooleanSetting(String name, boolean value) {
        super(name);
        this.value = value;
    }

    public Boolean getValue() {
        return value;
    }

    public boolean ____112112122_____2() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public void toggle() {
        value = !value;
    }

    public BooleanSetting visibleIf(Supplier<Boolean> bool) {
        condition = bool;
        return this;
    }

    @Override
    public Type getType() {
        return Type.BOOLEAN_SETTING;
    }
}
