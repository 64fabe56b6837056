package brinelin;

/**
 * The base of the click GUI's setting components: bounds, the setting drawn, drawing and input.
 */
public abstract class Component {
    public float x, y, width, height;
    public Setting setting;

    public void render(MatrixStack stack, int mouseX, int mouseY) {
    }

    public abstract void mouseClicked(int mouseX, int mouseY, int mouseButton);

    public abstract void mouseReleased(int mouseX, int mouseY, int mouseButton);

    public abstract void keyPressed(int keyCode, int scanCode, int modifiers);

    public abstract void charTyped(char codePoint, int modifiers);

    public boolean isHovered(int mouseX, int mouseY) {
        return isHovered(mouseX, mouseY, x, y, width, height);
    }

    public static boolean isHovered(double mouseX, double mouseY, float x, float y, float width, float height) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }
}
