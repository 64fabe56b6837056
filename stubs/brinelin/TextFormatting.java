// Stand-in for the game's chat formatting codes.
package brinelin;

public enum TextFormatting {
    BLACK('0', 0x000000), DARK_BLUE('1', 0x0000AA), DARK_GREEN('2', 0x00AA00), DARK_AQUA('3', 0x00AAAA), DARK_RED('4', 0xAA0000),
    DARK_PURPLE('5', 0xAA00AA), GOLD('6', 0xFFAA00), GRAY('7', 0xAAAAAA), DARK_GRAY('8', 0x555555), BLUE('9', 0x5555FF),
    GREEN('a', 0x55FF55), AQUA('b', 0x55FFFF), RED('c', 0xFF5555), LIGHT_PURPLE('d', 0xFF55FF), YELLOW('e', 0xFFFF55), WHITE('f', 0xFFFFFF),
    BOLD('l', null), ITALIC('o', null), RESET('r', null);

    private final char code;
    private final Integer color;

    TextFormatting(char code, Integer color) {
        this.code = code;
        this.color = color;
    }

    /** The RGB colour of a colour code, null for the other codes. */
    public Integer getColor() {
        return color;
    }

    /** The code written with this character after the section sign, or null. */
    public static TextFormatting fromFormattingCode(char code) {
        for (TextFormatting formatting : values()) if (formatting.code == Character.toLowerCase(code)) return formatting;
        return null;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
