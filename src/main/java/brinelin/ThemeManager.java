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

    public final List<____125126126123____> ____125127125_____2 = new ArrayList<>(List.of(
            new ____125126126123____("Фиолетовый", new Color(120, 70, 255).getRGB(), new Color(230, 90, 255).getRGB()),
            new ____125126126123____("Океан", new Color(20, 110, 255).getRGB(), new Color(40, 220, 220).getRGB()),
            new ____125126126123____("Закат", new Color(255, 80, 60).getRGB(), new Color(255, 190, 60).getRGB()),
            new ____125126126123____("Лес", new Color(40, 160, 70).getRGB(), new Color(170, 230, 90).getRGB()),
            new ____125126126123____("Свой цвет", new Color(255, 255, 255).getRGB(), new Color(90, 90, 90).getRGB())));

    public final List<Theme> themes = new ArrayList<>(____125127125_____2);

    public ThemeManager() {
        setCurrentTheme(themes.get(0));
    }

    public Theme getCurrentTheme() {
        return Theme.current;
    }

    public Theme getTheme() {
        return Theme.current;
    }

    public ____125126126123____ ____121_____5() {
        return Theme.current instanceof ____125126126123____ style ? style : null;
    }

    public void ____121_____4(____125126126123____ theme) {
        setCurrentTheme(theme);
    }

    public void setCurrentTheme(Theme theme) {
        Theme.current = theme;
        Theme.accent = theme.colors[0];
    }
}
