package brinelin;

/**
 * A colour theme: a name and the colours it cycles through. {@link #getColor(int)} gives the colour at an
 * angle in degrees, going from each colour to the next and back to the first over one turn.
 */
public class Theme {
    /** The current theme (the one {@link ThemeManager#setCurrentTheme} last set). */
    public static Theme current;
    /** The current theme's first colour, kept by {@link ThemeManager#setCurrentTheme}. */
    public static int accent;

    public final String name;
    public final int[] colors;

    public Theme(String name, int... colors) {
        this.name = name;
        this.colors = colors;
    }

    public int getColor(int angle) {
        float position = Math.floorMod(angle, 360) / 360f * colors.length;
        int index = (int) position;
        return ColorUtils.interpolate(colors[index], colors[(index + 1) % colors.length], position - index);
    }

    public int getColorAt(int angle) {
        return getColor(angle);
    }

    public Theme getColors() {
        return this;
    }
}
