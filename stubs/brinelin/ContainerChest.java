// Stand-in for the game's chest container: rows of chest slots above the player's inventory.
package brinelin;

import java.util.Arrays;

public class ContainerChest extends Container {
    public final ItemStack[] chestInventory;

    public ContainerChest(int windowId, PlayerInventory playerInventory, int rows) {
        super(windowId, playerInventory);
        chestInventory = new ItemStack[rows * 9];
        Arrays.fill(chestInventory, ItemStack.EMPTY);
        for (int i = 0; i < chestInventory.length; i++) addSlot(chestInventory, i);
        addPlayerSlots();
    }
}
