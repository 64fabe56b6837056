/*
 * Setting whose value is a theme object and whose type is reported as THEME_SETTING; the value may
 * be null.
 */
package brinelin;

/** Extends Setting. */
public class ____125112124123____ extends Setting {
    public ____125126126123____ value;

    public ____125112124123____(String name, ____125126126123____ value) {
        super(name);
        this.value = value;
    }

    @Override
    public Type getType() {
        return Type.THEME_SETTING;
    }
}
