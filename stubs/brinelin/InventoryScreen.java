// Stand-in for the game's player inventory screen.
package brinelin;

public class InventoryScreen extends ContainerScreen<Container> {
    public InventoryScreen(PlayerEntity player) {
        super(player.container, player.inventory, new StringTextComponent("Inventory"));
    }
}
