/*
 * A text setting that keeps its text in the inherited value field, plus a hint and a Filter (ALL,
 * ONLY_LETTERS or ONLY_NUMBERS), with ALL as the default. visibleIf and setFilter return this so
 * calls chain. Both filter getters return the same field.
 */
package brinelin;

import java.util.function.Supplier;

public class TextSetting extends ____125112124120____ {
    public String hint;
    public Filter filter = Filter.ALL;

    public TextSetting(String name, String textIn, String hintIn) {
        super(name);
        this.value = textIn;
        this.hint = hintIn;
        ____113123125_____2 = hintIn;
    }

    public String getText() {
        return value;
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

    @Override
    public Filter ____121_____6() {
        return filter;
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
