// Stand-in for the game's player inventory: 36 main slots (hotbar 0-8), armour 36-39, off hand 40, the selected hotbar slot and the stack held on the cursor.
package brinelin;

import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
    public final ItemStack[] mainInventory = new ItemStack[36];
    public final ItemStack[] armorInventory = new ItemStack[4];
    public final ItemStack[] offHandInventory = new ItemStack[1];
    public int selectedSlot;
    private ItemStack cursorStack = ItemStack.EMPTY;

    public PlayerInventory() {
        Arrays.fill(mainInventory, ItemStack.EMPTY);
        Arrays.fill(armorInventory, ItemStack.EMPTY);
        Arrays.fill(offHandInventory, ItemStack.EMPTY);
    }

    public int getSizeInventory() {
        return 41;
    }

    public ItemStack getStackInSlot(int index) {
        if (index < 0 || index >= getSizeInventory()) return ItemStack.EMPTY;
        ItemStack stack = index < 36 ? mainInventory[index] : index < 40 ? armorInventory[index - 36] : offHandInventory[0];
        return stack.isEmpty() ? ItemStack.EMPTY : stack;
    }

    public void setInventorySlotContents(int index, ItemStack stack) {
        if (index < 36) mainInventory[index] = stack;
        else if (index < 40) armorInventory[index - 36] = stack;
        else offHandInventory[0] = stack;
    }

    /** Puts the stack in the first empty main slot; false when the inventory is full. */
    public boolean addItemStackToInventory(ItemStack stack) {
        for (int i = 0; i < 36; i++) {
            if (mainInventory[i].isEmpty()) {
                mainInventory[i] = stack;
                return true;
            }
        }
        return false;
    }

    public boolean contains(Item item) {
        for (int i = 0; i < getSizeInventory(); i++) if (getStackInSlot(i).getItem() == item) return true;
        return false;
    }

    public ItemStack getCurrentItem() {
        return getStackInSlot(selectedSlot);
    }

    public List<ItemStack> getArmorInventoryList() {
        return Arrays.asList(armorInventory);
    }

    /** The stack the player holds on the mouse cursor in an open container. */
    public ItemStack getItemStack() {
        return cursorStack;
    }

    public void setItemStack(ItemStack stack) {
        cursorStack = stack;
    }

    public int ____120125121126_____2;

    public ____123124126126____ ____120120_____2() {
        return mainInventory[____120125121126_____2];
    }

    public ____123124126126____ ____121_____5(int slot, int count) {
        ItemStack taken = mainInventory[slot].split(count);
        return taken.isEmpty() ? ____123124126126____.____122121_____2 : taken;
    }

    public void ____123121_____2(____123124126126____ stack) {
        setItemStack((ItemStack) stack);
    }
}
