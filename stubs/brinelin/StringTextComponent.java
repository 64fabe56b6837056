// Stand-in for the game's plain text component, with appended siblings.
package brinelin;

public class StringTextComponent implements ITextComponent {
    private final StringBuilder text;

    public StringTextComponent(String text) {
        this.text = new StringBuilder(text);
    }

    /**
     * Appended components become plain text here, while the game keeps them as styled siblings.
     */
    public StringTextComponent appendText(String more) {
        text.append(more);
        return this;
    }

    public StringTextComponent appendComponent(ITextComponent more) {
        return appendText(more.getString());
    }

    public StringTextComponent appendString(String more) {
        return appendText(more);
    }

    public StringTextComponent append(ITextComponent more) {
        return appendComponent(more);
    }

    @Override
    public String getString() {
        return text.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
