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

    public void normalize() {
        q.normalize();
    }

    public void multiply(Quaternion other) {
        q.mul(other.q);
    }

    public void conjugate() {
        q.conjugate();
    }

    public Quaternion copy() {
        return new Quaternion(new Quaternionf(q));
    }
}
