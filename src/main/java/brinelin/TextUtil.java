package brinelin;

/** Text helpers. */
public class TextUtil {
    /** The text without its formatting codes (the section sign and the character after it). */
    public static String strip(String text) {
        return text.replaceAll("§.", "");
    }
}
