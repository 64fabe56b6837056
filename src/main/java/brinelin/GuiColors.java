package brinelin;

/** The click GUI's colours, under the name the setting components use. */
public class GuiColors extends GuiSettings {
}
