// Stand-in for the game's 3-D vector (mutable, as the client writes the player's motion in place).
package brinelin;

public class Vec3d {
    public static final Vec3d ZERO = new Vec3d(0, 0, 0);
    public double x, y, z;

    public Vec3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The centre of the block. */
    public static Vec3d copyCentered(BlockPos pos) {
        return new Vec3d(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
    }

    public Vec3d add(double dx, double dy, double dz) {
        return new Vec3d(x + dx, y + dy, z + dz);
    }

    public Vec3d add(Vec3d v) {
        return add(v.x, v.y, v.z);
    }

    public Vec3d subtract(Vec3d v) {
        return add(-v.x, -v.y, -v.z);
    }

    public Vec3d scale(double factor) {
        return new Vec3d(x * factor, y * factor, z * factor);
    }

    /** Turned about the x axis by the angle in radians. */
    public Vec3d rotatePitch(float pitch) {
        double cos = Math.cos(pitch), sin = Math.sin(pitch);
        return new Vec3d(x, y * cos + z * sin, z * cos - y * sin);
    }

    /** Turned about the y axis by the angle in radians. */
    public Vec3d rotateYaw(float yaw) {
        double cos = Math.cos(yaw), sin = Math.sin(yaw);
        return new Vec3d(x * cos + z * sin, y, z * cos - x * sin);
    }

    public double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    public double squareDistanceTo(Vec3d v) {
        double dx = v.x - x, dy = v.y - y, dz = v.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceTo(Vec3d v) {
        return Math.sqrt(squareDistanceTo(v));
    }

    public double x() {
        return x;
    }

    public double y() {
        return y;
    }

    public double z() {
        return z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
