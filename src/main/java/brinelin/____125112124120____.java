/*
 * Base for string-valued settings, with a current value, a second string field and an abstract
 * filter that subclasses must supply.
 */
package brinelin;

/** Extended by TextSetting. */
public abstract class ____125112124120____ extends Setting {
    public String value;
    public String ____113123125_____2;

    protected ____125112124120____(String name) {
        super(name);
    }

    public abstract TextSetting.Filter ____121_____6();
}
