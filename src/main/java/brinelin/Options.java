package brinelin;

/** The client's own options. */
public class Options {
    /** Dragged HUD elements snap to the screen centre and to other elements. */
    public static final BooleanSetting snapping = new BooleanSetting("Примагничивание", true);
}
