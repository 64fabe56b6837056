package brinelin;

/**
 * The config panel's scroll: the target set by the wheel and the offset the cards are drawn at.
 */
public class ScrollState {
    public static float scroll, scrollOffset;
}
