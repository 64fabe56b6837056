package brinelin;

/**
 * The sign-in state: set only when the sign-in server accepts the name.
 */
public class AppState {
    public static boolean loggedIn;
    public static String username;
}
