package brinelin;

/** The client's own switches outside the modules. */
public class ClientSettings {
    /** Leaves out the client's additions to the game's screens (the drop button, the hat). */
    public static boolean disableExtras;
    /** Show how long dropped items have left. */
    public static final BooleanSetting showTimer = new BooleanSetting("Таймер предметов", false);
}
