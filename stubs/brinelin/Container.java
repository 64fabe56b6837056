// Stand-in for the game's container: the slots of an open window and what a click on them does. Window 0 is the player's own inventory (armour 5-8, main 9-35, hotbar 36-44, off hand 45).
package brinelin;

import java.util.ArrayList;
import java.util.List;

public class Container {
    public final int windowId;
    public final List<Slot> inventorySlots = new ArrayList<>();
    private final PlayerInventory playerInventory;
    private short transactionID;

    public Container(int windowId, PlayerInventory playerInventory) {
        this.windowId = windowId;
        this.playerInventory = playerInventory;
    }

    /** The player's own inventory window. */
    public static Container playerContainer(PlayerInventory inventory) {
        Container container = new Container(0, inventory);
        ItemStack[] craft = new ItemStack[5];
        java.util.Arrays.fill(craft, ItemStack.EMPTY);
        for (int i = 0; i < 5; i++) container.addSlot(craft, i);
        for (int i = 0; i < 4; i++) container.addSlot(inventory.armorInventory, 3 - i);
        container.addPlayerSlots();
        container.addSlot(inventory.offHandInventory, 0);
        return container;
    }

    protected void addSlot(ItemStack[] inventory, int index) {
        inventorySlots.add(new Slot(inventory, index, inventorySlots.size()));
    }

    /** The main inventory, then the hotbar. */
    protected void addPlayerSlots() {
        for (int i = 9; i < 36; i++) addSlot(playerInventory.mainInventory, i);
        for (int i = 0; i < 9; i++) addSlot(playerInventory.mainInventory, i);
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
