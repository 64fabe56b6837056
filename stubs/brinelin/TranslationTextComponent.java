// Stand-in for the game's translated text component: a translation key, equal to another with the same key.
package brinelin;

public class TranslationTextComponent implements ITextComponent {
    private final String key;

    public TranslationTextComponent(String key) {
        this.key = key;
    }

    @Override
    public String getString() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TranslationTextComponent t && t.key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
