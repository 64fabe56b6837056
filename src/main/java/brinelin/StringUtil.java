package brinelin;

public class StringUtil {
    public static ITextComponent toText(String text) {
        return new StringTextComponent(text);
    }
}
