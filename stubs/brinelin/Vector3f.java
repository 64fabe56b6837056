// Stand-in for the game's float vector, on JOML.
package brinelin;

public class Vector3f {
    public static final Vector3f X_AXIS = new Vector3f(1, 0, 0);
    public static final Vector3f Y_AXIS = new Vector3f(0, 1, 0);
    public static final Vector3f Z_AXIS = new Vector3f(0, 0, 1);
    public static final Vector3f XP = X_AXIS, YP = Y_AXIS, ZP = Z_AXIS;
    final org.joml.Vector3f v;

    public Vector3f(float x, float y, float z) {
        v = new org.joml.Vector3f(x, y, z);
    }

    public Quaternion rotationDegrees(float angle) {
        return new Quaternion(this, angle, true);
    }

    public void rotate(Quaternion rotation) {
        rotation.q.transform(v);
    }

    public Quaternion rotation(float radians) {
        return new Quaternion(this, radians, false);
    }

    public void set(float x, float y, float z) {
        v.set(x, y, z);
    }

    /** Turns a vector given in a camera's frame into the world, for a camera whose rotation maps the world into its view. */
    public void transform(Quaternion rotation) {
        rotation.q.transformInverse(v);
    }

    public void add(Vector3f other) {
        v.add(other.v);
    }

    public void multiply(float factor) {
        v.mul(factor);
    }

    public float getX() {
        return v.x;
    }

    public float getY() {
        return v.y;
    }

    public float getZ() {
        return v.z;
    }
}
