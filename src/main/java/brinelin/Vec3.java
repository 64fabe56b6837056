package brinelin;

/** Three floats, the vector scripts read and hand back (positions, velocities). */
public class Vec3 {
    public float x, y, z;

    public Vec3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3(Vec3d vec) {
        this((float) vec.x, (float) vec.y, (float) vec.z);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }
}
