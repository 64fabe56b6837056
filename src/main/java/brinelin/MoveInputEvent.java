package brinelin;

/** Posted when the local player's movement keys are read; the forward and strafe input it moves by are writable. */
public class MoveInputEvent extends Event {
    private float forward, strafe;

    public MoveInputEvent(float forward, float strafe) {
        this.forward = forward;
        this.strafe = strafe;
    }

    public float getForward() {
        return forward;
    }

    public void setForward(float forward) {
        this.forward = forward;
    }

    public float getStrafe() {
        return strafe;
    }

    public void setStrafe(float strafe) {
        this.strafe = strafe;
    }
}
