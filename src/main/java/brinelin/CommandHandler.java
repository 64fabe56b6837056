package brinelin;

/** Looks at each chat line the player sends; a line that starts with the prefix is the client's and is not sent. */
public class CommandHandler {
    public static final String PREFIX = ".";
    public boolean ____120122121122_____2;

    public void ____120123124_____2(String message) {
        ____120122121122_____2 = message.startsWith(PREFIX);
    }
}
