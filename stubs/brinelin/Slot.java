// Stand-in for the game's container slot: one place of an inventory shown in a container.
package brinelin;

public class Slot {
    final ItemStack[] inventory;
    final int index;
    public int slotNumber;
    /** Where the slot sits in its screen's panel. */
    public int xPos, yPos;

    public Slot(ItemStack[] inventory, int index, int slotNumber) {
        this.inventory = inventory;
        this.index = index;
        this.slotNumber = slotNumber;
    }

    public ItemStack getStack() {
        return inventory[index];
    }

    public void putStack(ItemStack stack) {
        inventory[index] = stack.isEmpty() ? ItemStack.EMPTY : stack;
    }

    public boolean getHasStack() {
        return !getStack().isEmpty();
    }
}
