package brinelin;

/**
 * Where the crosshair is drawn, from the centre of the screen.
 */
public class Crosshair {
    public static float offsetX, offsetY;
}
