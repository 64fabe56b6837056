package brinelin;

/**
 * The click GUI's parts that its screen reaches: the config panel in its corner.
 */
public class Gui {
    public static final ConfigScreen clickGui = ConfigScreen.instance;
}
