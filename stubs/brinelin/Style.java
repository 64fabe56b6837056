// Stand-in for the game's text style: the text colour, or none.
package brinelin;

public class Style {
    public static final Style EMPTY = new Style(null);
    private final TextColor color;

    public Style(TextColor color) {
        this.color = color;
    }

    public TextColor getColor() {
        return color;
    }

    public static class TextColor {
        private final int color;

        public TextColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }
}
