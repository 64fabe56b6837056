package brinelin;

public enum Category {
    Combat, Movement, Player, Render, HUD;

    /** The category's glyph in the icon font. */
    public final String icon = "";
}
