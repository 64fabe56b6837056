/*
 * Returns a colour from a temporary four-colour theme, offset by a clock-driven turn, so calls
 * made over time sweep through the colours.
 */
package brinelin;

/** Extends ColorUtils. */
public class ____124121126121____ extends ColorUtils {
    public static int ____120_____4(int speed, int angle, int color1, int color2, int color3, int color4) {
        // The division happens before the modulo, and a speed below 1 counts as 1; at speed 10 the
        // turn moves one step every 10 ms and wraps at 360.
        int turn = (int) (System.currentTimeMillis() / Math.max(1, speed) % 360);
        return new Theme(null, color1, color2, color3, color4).getColor(turn + angle);
    }
}
