package brinelin;

/** Mouse positions as the HUD reads them. */
public class MouseUtils {
    /** The game hands screens the mouse in GUI pixels already, the space the HUD draws in. */
    public static ScaledPoint fix(int mouseX, int mouseY) {
        return new ScaledPoint(mouseX, mouseY);
    }
}
