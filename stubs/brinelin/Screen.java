// Stand-in for the game's screen: init with the window size, its widgets, input handling and drawing.
package brinelin;

import org.lwjgl.glfw.GLFW;

import java.util.ArrayList;
import java.util.List;

public abstract class Screen {
    protected final ITextComponent title;
    protected Minecraft minecraft;
    protected CustomFont font;
    public int width, height;
    public static MainWindow window;
    protected final List<Widget> buttons = new ArrayList<>();

    protected Screen(ITextComponent title) {
        this.title = title;
    }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        window = minecraft.getMainWindow();
        this.font = Fonts.getFont(18);
        this.width = width;
        this.height = height;
        buttons.clear();
        init();
    }

    protected void init() {
    }

    protected <T extends Widget> T addButton(T widget) {
        buttons.add(widget);
        return widget;
    }

    public void tick() {
    }

    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Widget widget : buttons) widget.render(matrixStack, mouseX, mouseY, partialTicks);
    }

    public boolean ____125120_____2() {
        return false;
    }

    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_ESCAPE && shouldCloseOnEsc()) {
            closeScreen();
            return true;
        }
        for (Widget widget : buttons) if (widget.keyPressed(keyCode, scanCode, modifiers)) return true;
        return false;
    }

    public boolean charTyped(char codePoint, int modifiers) {
        for (Widget widget : buttons) if (widget.charTyped(codePoint, modifiers)) return true;
        return false;
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        boolean handled = false;
        for (Widget widget : buttons) handled |= widget.mouseClicked(mouseX, mouseY, button);
        return handled;
    }

    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return false;
    }

    public boolean mouseScrolled(double mouseX, double mouseY, double delta) {
        return false;
    }

    public boolean shouldCloseOnEsc() {
        return true;
    }

    public void closeScreen() {
        minecraft.displayGuiScreen(null);
    }

    public void onClose() {
    }

    public boolean isPauseScreen() {
        return true;
    }

    public boolean isPauseGame() {
        return isPauseScreen();
    }

    public ITextComponent getTitle() {
        return title;
    }
}
