package brinelin;

import java.awt.Color;

/**
 * The colours of the client's screens and HUD.
 */
public class Colors {
    public static final int BACKGROUND = 0xFF141418;
    public static final int TEXT = 0xFFFFFFFF;
    public static final int ACCENT = 0xFF6C5CE7;
    public static int textColor = TEXT;
    public static int hudBackground = 0xC8141418;
    public static Color primary = new Color(ACCENT), secondary = new Color(0xFF2D2D37);
}
