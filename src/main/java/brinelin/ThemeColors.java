package brinelin;

/** The HUD's text and panel colours. */
public class ThemeColors {
    public static int textColor = -1;
    public static int background = Palette.DEFAULT;
}
