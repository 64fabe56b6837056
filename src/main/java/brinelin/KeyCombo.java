package brinelin;

import java.util.Arrays;

public class KeyCombo {
    private final char[] chars;
    private int matchIndex;
    private final Runnable onMatch;

    public KeyCombo(char[] chars, Runnable onMatch) {
        this.onMatch = onMatch;
        if (chars.length < 1)
            throw new IllegalArgumentException("Must have at least one char");
        this.chars = chars;
    }

    public boolean advance(char c) {
        if (c == chars[matchIndex++]) {
            if (matchIndex == chars.length) {
                reset();
                onMatch.run();
                return true;
            }
        } else {
            reset();
        }

        return false;
    }

    public void reset() {
        matchIndex = 0;
    }

    @Override
    public String toString() {
        return "KeyCombo{" +
                "chars=" + Arrays.toString(chars) +
                ", matchIndex=" + matchIndex +
                '}';
    }


}
