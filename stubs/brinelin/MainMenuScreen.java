// Stand-in for the game's title screen.
package brinelin;

public class MainMenuScreen extends Screen {
    private final boolean fadeIn;

    public MainMenuScreen(boolean fadeIn) {
        super(new StringTextComponent("Minecraft"));
        this.fadeIn = fadeIn;
    }

    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        AbstractGui.text(title.getString(), width / 2f, height / 4f, 0xFFFFFFFF, true);
        super.render(matrixStack, mouseX, mouseY, partialTicks);
    }
}
