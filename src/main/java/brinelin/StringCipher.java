package brinelin;

/** Hidden strings: returned as given. */
public class StringCipher {
    public static String decode(String text) {
        return text;
    }
}
