// Stand-in for the game's math helper.
package brinelin;

public class MathHelper {
    public static float sqrt(double value) {
        return (float) Math.sqrt(value);
    }

    /** The angle in degrees brought into [-180, 180). */
    public static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) wrapped -= 360.0F;
        if (wrapped < -180.0F) wrapped += 360.0F;
        return wrapped;
    }
}
