package brinelin;

/** Names for translation keys; without the game's language files an item's key reads as its id in words. */
public class Translations {
    public static String translate(String key) {
        return key.substring(key.lastIndexOf('.') + 1).replace('_', ' ');
    }
}
