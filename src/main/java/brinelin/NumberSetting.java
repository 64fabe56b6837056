/*
 * A number setting whose value is always clamped to min..max and snapped to the increment grid by
 * setValue, which the constructor also runs; visibleIf replaces the inherited visibility condition
 * and returns the setting for chaining.
 */
package brinelin;

import java.util.function.Supplier;

public class NumberSetting extends Setting {
    private float value;
    public final float min, max, increment;

    public NumberSetting(String name, float value, float min, float max, float increment) {
        super(name);
        this.min = min;
        this.max = max;
        this.increment = increment;
        setValue(value);
    }

    public Float getValue() {
        return value;
    }

    /** Keeps the value within min and max, on a whole number of increments from min. */
    public void setValue(float value) {
        // Clamp first, then count whole steps from min: with min 0, max 10 and increment 0.5, a
        // value of 3.3 gives 6.6 steps, rounded to 7, so 3.5.
        float steps = Math.round((Math.max(min, Math.min(max, value)) - min) / increment);
        this.value = Math.min(max, min + steps * increment);
    }

    public NumberSetting visibleIf(Supplier<Boolean> bool) {
        condition = bool;
        return this;
    }

    @Override
    public Type getType() {
        return Type.NUMBER_SETTING;
    }
}
