/*
 * Cloneable base that holds a 256-entry colour table, which subclasses fill through
 * ____120126_____2; ____121_____3 maps a position from 0 to 1 onto one entry.
 */
package brinelin;

public abstract class ____125124112____ implements Cloneable {
    protected int[] ____123127_____2 = new int[256];

    public int ____121_____3(float position) {
        // position times 255 is truncated and then clamped, so 0.5 gives 127, 1 gives 255, -0.2
        // gives 0 and 1.3 gives 255.
        return ____123127_____2[____124123113____.____122_____4((int) (position * 255), 0, 255)];
    }

    public abstract void ____120126_____2(int mid, int color);

    @Override
    public Object clone() {
        try {
            // Object.clone copies fields shallowly, so a clone shares the same table array.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch isn't reached.
            throw new InternalError(e);
        }
    }
}
