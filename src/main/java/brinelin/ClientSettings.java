package brinelin;

/**
 * Client-wide settings.
 */
public class ClientSettings {
    /** Show how long dropped items have left. */
    public static final BooleanSetting showTimer = new BooleanSetting("Таймер предметов", false);
}
