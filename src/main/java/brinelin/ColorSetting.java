package brinelin;

import java.awt.Color;

/** A colour among a module's settings (ARGB). */
public class ColorSetting extends Setting {
    public int colorValue;

    public ColorSetting(String name, int color) {
        super(name);
        this.colorValue = color;
    }

    public Color getColor() {
        return new Color(colorValue, true);
    }

    @Override
    public Type getType() {
        return Type.COLOR_SETTING;
    }
}
