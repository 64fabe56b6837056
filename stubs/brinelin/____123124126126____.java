// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123124126126____ {
    public static final ____123124126126____ ____122121_____2 = new ____123124126126____(null, 0);
    private final ____123124126122____ item;
    private int count;

    public ____123124126126____(____123124126122____ item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public int ____127_____2() {
        return isEmpty() ? 0 : count;
    }

    public ____123124126122____ ____125_____3() {
        return isEmpty() ? null : item;
    }

    /** Takes up to amount off this stack and hands them back as a new stack. */
    public ____123124126126____ split(int amount) {
        int taken = Math.min(amount, ____127_____2());
        count -= taken;
        return taken == 0 ? ____122121_____2 : new ____123124126126____(item, taken);
    }
}
