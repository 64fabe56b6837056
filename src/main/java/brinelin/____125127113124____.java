/*
 * Static holders for shared client objects. The module manager is left null here, while the others
 * are created or fetched when the class loads.
 */
package brinelin;

public final class ____125127113124____ {
    public static ModuleManager ____121_____3;
    public static final CommandHandler ____121_____4 = new CommandHandler();
    public static final ThemeManager ____121_____15 = ThemeManager.INSTANCE;
    public static final ____125112127125____ ____121_____10 = new ____125112127125____();
}
