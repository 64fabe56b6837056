/*
 * Motion event fixed to the POST phase, built from position, rotation and ground state.
 */
package brinelin;

/** Extends MotionEvent. */
public class ____125126125112____ extends MotionEvent {
    public ____125126125112____(double x, double y, double z, float yaw, float pitch, boolean onGround) {
        super(Type.POST, x, y, z, yaw, pitch, onGround);
    }
}
