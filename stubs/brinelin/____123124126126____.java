// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extended by the stand-in ItemStack. */
public abstract class ____123124126126____ {
    public static final ____123124126126____ ____122121_____2 = new ItemStack(Items.AIR, 0);

    public abstract boolean isEmpty();

    public abstract int ____127_____2();

    public abstract ____123124126122____ ____125_____3();
}
