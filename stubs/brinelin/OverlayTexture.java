// Stand-in for the game's hurt/flash overlay: no overlay.
package brinelin;

public class OverlayTexture {
    public static final int NO_OVERLAY = 0;
}
