// Stand-in for the game's text field: a focused box that takes typed characters and backspace.
package brinelin;

import org.lwjgl.glfw.GLFW;

public class TextField extends Widget {
    private String text = "";
    private int maxLength = 32;
    private final CustomFont font;

    public TextField(CustomFont font, int x, int y, int width, int height, ITextComponent title) {
        super(x, y, width, height, title);
        this.font = font;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public void setMaxStringLength(int length) {
        // The game's text field also cuts text already longer than the new limit; this stub leaves
        // it until the next setText.
        maxLength = length;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        focused = isMouseOver(mouseX, mouseY);
        return focused;
    }

    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        if (!focused || codePoint < ' ') return false;
        setText(text + codePoint);
        return true;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // The game's text field also handles cursor, delete and copy keys.
        if (!focused || keyCode != GLFW.GLFW_KEY_BACKSPACE || text.isEmpty()) return false;
        text = text.substring(0, text.length() - 1);
        return true;
    }

    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        AbstractGui.fill(x - 1, y - 1, x + width + 1, y + height + 1, focused ? 0xFFFFFFFF : 0xFFA0A0A0);
        AbstractGui.fill(x, y, x + width, y + height, 0xFF000000);
        font.drawString(matrixStack, text + (focused ? "_" : ""), x + 4, y + (height - 8) / 2f, 0xFFE0E0E0);
    }
}
