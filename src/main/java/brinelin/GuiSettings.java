package brinelin;

/**
 * The click GUI's shared look and state, kept by MainScreen: dark or light mode, the search, the opening
 * animation; the text colour is the screens' {@link Colors#textColor}.
 */
public class GuiSettings extends Colors {
    public static boolean darkMode = true;
    public static boolean lightMode = false;
    public static int outlineColor = 0xFF000000;
    public static boolean searchContains;
    public static String searchText = "";
    public static Animation scaleAnimation = MainScreen.animation;
}
