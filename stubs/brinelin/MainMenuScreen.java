// Stand-in for the game's title screen.
package brinelin;

/**
 * Draws only a title and one button that opens the account screen, without the game's panorama or
 * menu buttons.
 */
public class MainMenuScreen extends Screen {
    private final boolean fadeIn;

    public MainMenuScreen(boolean fadeIn) {
        super(new StringTextComponent("Minecraft"));
        this.fadeIn = fadeIn;
    }

    /** The client's account screen is reached from here. */
    @Override
    protected void init() {
        addButton(new Button(width / 2 - 50, height / 2, 100, 20, new StringTextComponent("Аккаунты"), b -> minecraft.displayGuiScreen(new AltManager())));
    }

    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        font.drawCenteredString(matrixStack, title.getString(), width / 2f, height / 4f, 0xFFFFFFFF);
        super.render(matrixStack, mouseX, mouseY, partialTicks);
    }
}
