// Stand-in for the game's container: the slots of an open window and what a click on them does. Window 0 is the player's own inventory (armour 5-8, main 9-35, hotbar 36-44, off hand 45).
package brinelin;

import java.util.ArrayList;
import java.util.List;

public class Container {
    public final int windowId;
    public int ____120125125126_____2;
    public final List<Slot> inventorySlots = new ArrayList<>();
    private final PlayerInventory playerInventory;
    private short transactionID;

    public Container(int windowId, PlayerInventory playerInventory) {
        this.windowId = ____120125125126_____2 = windowId;
        this.playerInventory = playerInventory;
    }

    /** The player's own inventory window. */
    public static Container playerContainer(PlayerInventory inventory) {
        return new CraftingContainer(0, inventory);
    }

    protected void addSlot(ItemStack[] inventory, int index) {
        inventorySlots.add(new Slot(inventory, index, inventorySlots.size()));
    }

    protected void addSlot(ItemStack[] inventory, int index, int x, int y) {
        addSlot(inventory, index);
        inventorySlots.get(inventorySlots.size() - 1).xPos = x;
        inventorySlots.get(inventorySlots.size() - 1).yPos = y;
    }

    /** The main inventory, then the hotbar. */
    protected void addPlayerSlots() {
        addPlayerSlots(84);
    }

    /** The main inventory's three rows from y top, the hotbar 58 below. */
    protected void addPlayerSlots(int top) {
        for (int i = 9; i < 36; i++) addSlot(playerInventory.mainInventory, i, 8 + i % 9 * 18, top + (i / 9 - 1) * 18);
        for (int i = 0; i < 9; i++) addSlot(playerInventory.mainInventory, i, 8 + i * 18, top + 58);
    }

    public List<Slot> getSlots() {
        return inventorySlots;
    }

    public Slot getSlot(int slotId) {
        return inventorySlots.get(slotId);
    }

    public short getNextTransactionID(PlayerInventory inventory) {
        return ++transactionID;
    }

    /** The client's copy keeps its slots itself, so it needs no listener. */
    public void onCraftGuiOpened(PlayerInventory inventory) {
    }

    /** Applies a click to the slots; returns the clicked slot's stack as it was. */
    public ItemStack slotClick(int slotId, int button, ClickType type, PlayerEntity player) {
        ItemStack cursor = playerInventory.getItemStack();
        if (slotId == -999) {
            if (type == ClickType.PICKUP && !cursor.isEmpty()) playerInventory.setItemStack(ItemStack.EMPTY);
            return ItemStack.EMPTY;
        }
        if (slotId < 0 || slotId >= inventorySlots.size()) return ItemStack.EMPTY;
        Slot slot = getSlot(slotId);
        ItemStack stack = slot.getStack();
        switch (type) {
            case PICKUP -> {
                if (!cursor.isEmpty() && !stack.isEmpty() && cursor.getItem() == stack.getItem()) {
                    stack.setCount(stack.getCount() + cursor.getCount());
                    playerInventory.setItemStack(ItemStack.EMPTY);
                } else {
                    slot.putStack(cursor);
                    playerInventory.setItemStack(stack);
                }
            }
            case QUICK_MOVE -> {
                // Between the player's inventory and the other slots of the window (the chest's).
                boolean fromPlayer = slot.inventory == playerInventory.mainInventory;
                for (Slot target : inventorySlots) {
                    if (stack.isEmpty() || target.getHasStack() || (target.inventory == playerInventory.mainInventory) == fromPlayer) continue;
                    target.putStack(stack);
                    slot.putStack(ItemStack.EMPTY);
                    break;
                }
            }
            case SWAP -> {
                ItemStack hotbar = playerInventory.getStackInSlot(button);
                playerInventory.setInventorySlotContents(button, stack);
                slot.putStack(hotbar);
            }
            case THROW -> {
                if (!stack.isEmpty() && cursor.isEmpty()) {
                    if (button == 0) stack.shrink(1);
                    if (button == 1 || stack.isEmpty()) slot.putStack(ItemStack.EMPTY);
                }
            }
            default -> {
            }
        }
        return stack;
    }
}
