package brinelin;

public class RotationManager {
    /** Moves the player by the given yaw on the rotate event (movement follows the server-side yaw). */
    public static void applyRotation(RotateEvent event, float yaw) {
        event.setYaw(yaw);
    }
}
