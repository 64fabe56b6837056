package brinelin;

import java.awt.Color;
import java.util.function.Supplier;

/**
 * Colour palettes indexed by position.
 */
public enum Palettes implements Supplier<Palettes> {
    /** Hue goes round once every 360 steps. */
    RAINBOW;

    public Palettes get() {
        return this;
    }

    public int colorAt(int index) {
        return Color.HSBtoRGB(Math.floorMod(index, 360) / 360f, 1, 1);
    }
}
