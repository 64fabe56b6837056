package brinelin;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

public class ModeSetting extends Setting {
    public final List<String> modes, values;
    private int index;

    public ModeSetting(String name, String value, String... modes) {
        super(name);
        this.values = this.modes = Arrays.asList(modes);
        setValue(value);
    }

    public String getValue() {
        return modes.get(index);
    }

    public void setValue(String value) {
        index = Math.max(0, modes.indexOf(value));
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void select(int index) {
        setIndex(index);
    }

    public boolean is(String mode) {
        return getValue().equals(mode);
    }

    public boolean ____120121126_____2(String mode) {
        return is(mode);
    }

    public boolean ____120121126_____2(int index) {
        return this.index == index;
    }

    public ModeSetting visibleIf(Supplier<Boolean> bool) {
        condition = bool;
        return this;
    }

    @Override
    public Type getType() {
        return Type.MODE_SETTING;
    }
}
