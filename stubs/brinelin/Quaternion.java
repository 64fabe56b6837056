// Stand-in for the game's quaternion, on JOML.
package brinelin;

import org.joml.Quaternionf;

public class Quaternion {
    final Quaternionf q;

    public Quaternion(Quaternionf q) {
        this.q = q;
    }

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        this(new Quaternionf().rotateAxis(degrees ? (float) Math.toRadians(angle) : angle, axis.v));
    }

    public Quaternion(float x, float y, float z, float w) {
        this(new Quaternionf(x, y, z, w));
    }

    public void set(float x, float y, float z, float w) {
        q.set(x, y, z, w);
    }

    /** This rotation followed, in the rotated frame, by the other one. */
    public void multiply(Quaternion other) {
        q.mul(other.q);
    }

    public Quaternion copy() {
        return new Quaternion(new Quaternionf(q));
    }

    public void conjugate() {
        q.conjugate();
    }

    public void normalize() {
        q.normalize();
    }
}
