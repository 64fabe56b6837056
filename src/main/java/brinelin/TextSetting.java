package brinelin;

import java.util.function.Supplier;

public class TextSetting extends Setting {
    public String text;
    public String hint;
    public Filter filter = Filter.ALL;

    public TextSetting(String name, String textIn, String hintIn) {
        super(name);
        this.text = textIn;
        this.hint = hintIn;
    }

    public String getText() {
        return text;
    }

    public TextSetting visibleIf(Supplier<Boolean> bool)
    {
        condition = bool;
        return this;
    }

    public TextSetting setFilter(Filter filter)
    {
        this.filter = filter;
        return this;
    }

    @Override
    public Type getType() {
        return Type.TEXT_SETTING;
    }

    public Filter getFilter() {
        return filter;
    }

    public enum Filter
    {
        ALL,
        ONLY_LETTERS,
        ONLY_NUMBERS
    }
}
