package brinelin;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * The client's themes and the current one. The last theme is the custom one, whose two colours the
 * theme panel's colour picker edits.
 */
public class ThemeManager {
    public static final ThemeManager INSTANCE = new ThemeManager();

    public final List<Theme> themes = new ArrayList<>(List.of(
            new Theme("Фиолетовый", new Color(120, 70, 255).getRGB(), new Color(230, 90, 255).getRGB()),
            new Theme("Океан", new Color(20, 110, 255).getRGB(), new Color(40, 220, 220).getRGB()),
            new Theme("Закат", new Color(255, 80, 60).getRGB(), new Color(255, 190, 60).getRGB()),
            new Theme("Лес", new Color(40, 160, 70).getRGB(), new Color(170, 230, 90).getRGB()),
            new Theme("Свой цвет", new Color(255, 255, 255).getRGB(), new Color(90, 90, 90).getRGB())));

    public ThemeManager() {
        setCurrentTheme(themes.get(0));
    }

    public Theme getCurrentTheme() {
        return Theme.current;
    }

    public Theme getTheme() {
        return Theme.current;
    }

    public void setCurrentTheme(Theme theme) {
        Theme.current = theme;
        Theme.accent = theme.colors[0];
    }
}
