/*
 * True only while a local player exists and MoveUtil reports movement; the && checks the player
 * first, so MoveUtil is never asked without one.
 */
package brinelin;

public final class ____124121127126____ {
    public static boolean ____123120126_____2() {
        return Minecraft.getInstance().player != null && MoveUtil.isMoving();
    }
}
