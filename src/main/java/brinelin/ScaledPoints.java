package brinelin;

/** Brings mouse positions, which the game hands over in scaled GUI pixels, to the click GUI's coordinates (the same units). */
public class ScaledPoints {
    public static ScaledPoint scale(int mouseX, int mouseY) {
        return new ScaledPoint(mouseX, mouseY);
    }
}
