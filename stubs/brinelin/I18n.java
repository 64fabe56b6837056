// Stand-in for the game's translations: the key's last part, capitalised, as the English name.
package brinelin;

public class I18n {
    public static String format(String key, Object... args) {
        String name = key.substring(key.lastIndexOf('.') + 1).replace('_', ' ');
        return name.isEmpty() ? key : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
