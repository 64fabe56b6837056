package brinelin;

/**
 * Posted before (PRE) and after (POST) the local player reports its movement; in PRE the position, rotation and
 * ground state are what the server will receive.
 */
public class MotionEvent extends Event {
    public enum Type {PRE, POST}

    private final Type type;
    private double x, y, z;
    private float yaw, pitch;
    private boolean onGround;

    public MotionEvent(Type type, double x, double y, double z, float yaw, float pitch, boolean onGround) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
    }

    public Type getType() {
        return type;
    }

    public boolean isPre() {
        return type == Type.PRE;
    }

    public boolean isPost() {
        return type == Type.POST;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getZ() {
        return z;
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

    public boolean isOnGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }
}
