package brinelin;

import java.util.function.Supplier;

/** The colours modules draw with. */
public class Themes {
    /** The gradient along an arc or a line, one colour per degree. */
    public static final Supplier<GradientColors> gradient = () -> Palettes.RAINBOW::colorAt;
}
