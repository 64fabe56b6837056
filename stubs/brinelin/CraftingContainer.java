// Stand-in for the game's player inventory container: crafting result and 2x2 grid, armour, main inventory, hotbar and off hand, placed as on the inventory screen.
package brinelin;

import java.util.Arrays;

public class CraftingContainer extends Container {
    public final ItemStack[] craftMatrix = new ItemStack[5];

    public CraftingContainer(int windowId, PlayerInventory inventory) {
        super(windowId, inventory);
        Arrays.fill(craftMatrix, ItemStack.EMPTY);
        addSlot(craftMatrix, 0, 154, 28);
        for (int i = 1; i < 5; i++) addSlot(craftMatrix, i, 98 + (i - 1) % 2 * 18, 18 + (i - 1) / 2 * 18);
        for (int i = 0; i < 4; i++) addSlot(inventory.armorInventory, 3 - i, 8, 8 + i * 18);
        addPlayerSlots();
        addSlot(inventory.offHandInventory, 0, 77, 62);
    }
}
