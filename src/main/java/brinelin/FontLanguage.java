/*
 * Lists the characters a font atlas bakes: ASCII punctuation, digits and Latin letters, then
 * Cyrillic letters and a few symbols.
 */
package brinelin;

/**
 * The characters a font's atlas holds.
 */
public enum FontLanguage {
    ENG_RU(" !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~"
            + "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя№«»—•°");

    public final String characters;

    FontLanguage(String characters) {
        this.characters = characters;
    }
}
