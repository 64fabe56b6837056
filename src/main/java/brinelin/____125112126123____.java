/*
 * Adapter for setting components. The overrides for render, mouse press, mouse release, key press
 * and typed character each forward to a hook with the same arguments that does nothing here, so a
 * subclass overrides only the hooks it needs.
 */
package brinelin;

/** Extends Component. */
public abstract class ____125112126123____ extends Component {
    /**
     * A Setting reference, left null until a caller assigns it.
     */
    public Setting ____121_____3;

    public void ____120113_____2(____123112127____ stack, int mouseX, int mouseY) {
    }

    public void ____122121_____2(int mouseX, int mouseY, int mouseButton) {
    }

    public void ____122120_____2(int mouseX, int mouseY, int mouseButton) {
    }

    public void ____123112_____2(int keyCode, int scanCode, int modifiers) {
    }

    public void ____120_____3(char codePoint, int modifiers) {
    }

    /**
     * None of the overrides below reach this hook, so a caller has to invoke it directly.
     */
    public void ____125126121_____2() {
    }

    @Override
    public void render(MatrixStack stack, int mouseX, int mouseY) {
        ____120113_____2(stack, mouseX, mouseY);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        ____122121_____2(mouseX, mouseY, mouseButton);
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        ____122120_____2(mouseX, mouseY, mouseButton);
    }

    @Override
    public void keyPressed(int keyCode, int scanCode, int modifiers) {
        ____123112_____2(keyCode, scanCode, modifiers);
    }

    @Override
    public void charTyped(char codePoint, int modifiers) {
        ____120_____3(codePoint, modifiers);
    }
}
