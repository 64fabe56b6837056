// Stand-in for the game's button: a widget that runs its action when clicked.
package brinelin;

public class Button extends Widget {
    protected final IPressable onPress;

    public Button(int x, int y, int width, int height, ITextComponent title, IPressable onPress) {
        super(x, y, width, height, title);
        this.onPress = onPress;
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        onPress.onPress(this);
    }

    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (!visible) return;
        // This stub draws a flat grey box, where the game's button draws its textured widget
        // image.
        AbstractGui.fill(x, y, x + width, y + height, isMouseOver(mouseX, mouseY) ? 0xFF707070 : 0xFF404040);
        Fonts.getFont(18).drawCenteredString(matrixStack, message.getString(), x + width / 2f, y + (height - 8) / 2f, 0xFFFFFFFF);
    }

    public interface IPressable {
        void onPress(Button button);
    }
}
