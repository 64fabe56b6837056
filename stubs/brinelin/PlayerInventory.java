// Stand-in for the game's player inventory: main slots with the hotbar, armour, the selected slot and the stack on the cursor.
package brinelin;

public class PlayerInventory {
    public final ____123124126126____[] mainInventory = new ____123124126126____[36];
    public final ____123124126126____[] armorInventory = new ____123124126126____[4];
    public int ____120125121126_____2;
    private ____123124126126____ held = ____123124126126____.____122121_____2;

    public PlayerInventory() {
        java.util.Arrays.fill(mainInventory, ____123124126126____.____122121_____2);
        java.util.Arrays.fill(armorInventory, ____123124126126____.____122121_____2);
    }

    public ____123124126126____ ____120120_____2() {
        return mainInventory[____120125121126_____2];
    }

    public ____123124126126____ ____121_____5(int slot, int count) {
        return mainInventory[slot].split(count);
    }

    /** The stack held on the mouse cursor. */
    public void ____123121_____2(____123124126126____ stack) {
        held = stack;
    }

    public ____123124126126____ getItemStack() {
        return held;
    }
}
