package brinelin;

public final class ____124121127126____ {
    /** Whether the local player's movement keys move it. */
    public static boolean ____123120126_____2() {
        return Minecraft.getInstance().player != null && MoveUtil.isMoving();
    }
}
