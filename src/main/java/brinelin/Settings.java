package brinelin;

/**
 * Client-wide switches.
 */
public class Settings {
    /** Turns the client's changes to the game's camera off. */
    public static boolean disabled;
}
