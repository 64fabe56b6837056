package brinelin;

/** Posted each tick with the yaw and pitch the local player turns to; both are writable. */
public class RotateEvent extends Event {
    private float yaw, pitch;

    public RotateEvent(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }
}
