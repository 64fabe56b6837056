// Stand-in for the game's death screen, opened when the local player dies.
package brinelin;

public class DeathScreen extends Screen {
    public DeathScreen(ITextComponent title) {
        super(title);
    }

    @Override
    public boolean shouldCloseOnEsc() {
        return false;
    }

    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        AbstractGui.fill(0, 0, width, height, 0x60500000);
        font.drawCenteredString(matrixStack, title.getString(), width / 2f, height / 4f, 0xFFFFFFFF);
        super.render(matrixStack, mouseX, mouseY, partialTicks);
    }
}
