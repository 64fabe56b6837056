package brinelin;

/**
 * Holds the client's hidden strings; {@link #text} hands each back as it is written.
 */
public class Strings {
    public static String text(String text) {
        return text;
    }
}
