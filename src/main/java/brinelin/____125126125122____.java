/*
 * Motion event fixed to the PRE phase, with aliases that read back its position, rotation and
 * ground flag. Each alias forwards to the inherited getter and keeps no copy of its own.
 */
package brinelin;

/** Extends MotionEvent. */
public class ____125126125122____ extends MotionEvent {
    public ____125126125122____(double x, double y, double z, float yaw, float pitch, boolean onGround) {
        super(Type.PRE, x, y, z, yaw, pitch, onGround);
    }

    public double ____120124_____2() {
        return getX();
    }

    public double ____120127_____2() {
        return getY();
    }

    public double ____120126_____2() {
        return getZ();
    }

    public float ____120_____3() {
        return getYaw();
    }

    public float ____123_____2() {
        return getPitch();
    }

    public boolean ____125121127_____2() {
        return isOnGround();
    }
}
