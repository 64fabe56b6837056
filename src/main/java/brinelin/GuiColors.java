package brinelin;

/** The colours of the client's own screens. */
public class GuiColors {
    public static boolean darkMode = true;
    public static int textColor = -1;
}
