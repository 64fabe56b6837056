package brinelin;

/**
 * A row of a config window for one setting; the window's scroll pane lays the rows out and hands
 * them input.
 */
public abstract class ConfigElement {
    public Setting setting;
    public float x, y, width, height;

    /** The row itself draws nothing; each kind draws its setting over it. */
    public void render(MatrixStack stack, int mouseX, int mouseY) {
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return RenderUtils.isHovered(mouseX, mouseY, x, y, width, height);
    }

    public abstract void mouseClicked(int mouseX, int mouseY, int mouseButton);

    public abstract void mouseReleased(int mouseX, int mouseY, int mouseButton);

    public abstract void keyPressed(int keyCode, int scanCode, int modifiers);

    public abstract void charTyped(char codePoint, int modifiers);
}
