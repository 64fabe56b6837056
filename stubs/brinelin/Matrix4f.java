// Stand-in for the game's 4x4 matrix, on JOML.
package brinelin;

public class Matrix4f extends org.joml.Matrix4f {
    public Matrix4f() {
    }

    public Matrix4f(org.joml.Matrix4f matrix) {
        super(matrix);
    }

    public Matrix4f getMatrix() {
        return this;
    }

    public Matrix4f getPositionMatrix() {
        return this;
    }
}
