package brinelin;

/** A row for a bindable feature other than a module, as the bind popup reads it. */
public class FeatureElement extends SettingElement {
    public final Module feature;

    public FeatureElement(Module feature) {
        super(null);
        this.feature = feature;
    }
}
