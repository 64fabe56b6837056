/*
 * Extra GUI settings: static colours and a dark-mode flag copied from the inherited values when
 * the class initialises, plus a white picker and a grey picker at the origin. Because these are
 * primitives, the copies don't follow later changes to textColor or darkMode.
 */
package brinelin;

import java.awt.Color;

/** Extends GuiSettings. */
public class ____125112127125____ extends GuiSettings {
    public static int ____123112122123_____2 = textColor, ____123112122122_____2 = new Color(30, 30, 30).getRGB();
    public static boolean ____120122112122_____2 = darkMode;
    public static final ____125112127124____ ____121_____5 = new ____125112127124____(new Color(255, 255, 255), new ____122124112123____(0, 0, 0, 0));
    public static final ____125112127124____ ____120_____5 = new ____125112127124____(new Color(90, 90, 90), new ____122124112123____(0, 0, 0, 0));
    public boolean ____120122112121_____2;
}
