// Stand-in for the game's matrix stack: a stack of model-view transforms.
package brinelin;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Copies the top position matrix on push and has no normal matrix, while the game's entries carry
 * one that rotate and scale also update.
 */
public class MatrixStack extends ____123112127____ {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public MatrixStack() {
        stack.push(new Matrix4f());
    }

    public void push() {
        stack.push(new Matrix4f(stack.peek()));
    }

    public void pop() {
        stack.pop();
    }

    public void translate(double x, double y, double z) {
        stack.peek().translate((float) x, (float) y, (float) z);
    }

    public void scale(float x, float y, float z) {
        stack.peek().scale(x, y, z);
    }

    public void multiply(Quaternion rotation) {
        stack.peek().rotate(rotation.q);
    }

    public void rotate(Quaternion rotation) {
        multiply(rotation);
    }

    public Matrix4f getLast() {
        return stack.peek();
    }
}
