package brinelin;

/** Text helpers. */
public class TextUtil {
    /** The text without its formatting codes (section sign and the code after it). */
    public static String strip(String text) {
        return text.replaceAll("\u00a7.", "");
    }
}
