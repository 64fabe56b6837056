// Stand-in for the game's creative inventory screen: the player's inventory in a plain panel; no item tabs.
package brinelin;

public class CreativeScreen extends ContainerScreen<Container> {
    public CreativeScreen(PlayerEntity player) {
        super(player.container, player.inventory, new StringTextComponent(""));
        xSize = 195;
        ySize = 136;
    }

    @Override
    protected void drawBackground(MatrixStack matrixStack, float partialTicks, int x, int y) {
        AbstractGui.fill(guiLeft, guiTop, guiLeft + xSize, guiTop + ySize, 0xFFC6C6C6);
    }
}
