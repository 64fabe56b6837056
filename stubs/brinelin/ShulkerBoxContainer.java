// Stand-in for the game's shulker box container: the box's 27 slots above the player's inventory.
package brinelin;

import java.util.Arrays;

public class ShulkerBoxContainer extends Container {
    public final ItemStack[] boxInventory = new ItemStack[27];

    public ShulkerBoxContainer(int windowId, PlayerInventory playerInventory) {
        super(windowId, playerInventory);
        Arrays.fill(boxInventory, ItemStack.EMPTY);
        for (int i = 0; i < 27; i++) addSlot(boxInventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18);
        addPlayerSlots();
    }
}
