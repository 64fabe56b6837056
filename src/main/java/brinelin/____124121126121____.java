package brinelin;

/** Extends ColorUtils. */
public class ____124121126121____ extends ColorUtils {
    /** The colour at an angle (degrees) of the gradient through the four colours, turning with time at the given speed. */
    public static int ____120_____4(int speed, int angle, int color1, int color2, int color3, int color4) {
        int turn = (int) (System.currentTimeMillis() / Math.max(1, speed) % 360);
        return new Theme(null, color1, color2, color3, color4).getColor(turn + angle);
    }
}
