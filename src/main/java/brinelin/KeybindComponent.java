/*
 * Draws a key-binding row: the setting name on the left and a gradient pill on the right showing
 * the bound key's name in upper case. Clicking the row toggles a listening mode, during which the
 * pill shows "..." and the next key press becomes the binding.
 */
package brinelin;

import org.joml.Vector4i;
import org.lwjgl.glfw.GLFW;

public class KeybindComponent extends Component {

    public KeyBind keybindSetting;
    public Module module;

    public BindState bindState;
    /**
     * Set and cleared by clicks; also cleared by the next key press.
     */
    public boolean listening;

    public KeybindComponent(Module object, KeyBind set) {
        this.module = object;
        this.keybindSetting = set;

        this.setting = set;
    }

    float listenProgress = 0;

    @Override
    public void render(MatrixStack stack, int mouseX, int mouseY) {
        super.render(stack, mouseX, mouseY);

        // A key with no name shows an empty pill.
        String bind = Minecraft.getKeyName(keybindSetting.getKey()) == null ? "" : Minecraft.getKeyName(keybindSetting.getKey()).toUpperCase();

        bind = listening ? "..." : bind;

        Fonts.fonts[15].drawString(stack, keybindSetting.getName(), x + 4, y + height / 2f - Fonts.fonts[13].getHeight() / 2f + 2, GuiColors.textColor);

        // The pill is at least 10 wide and otherwise fits the label plus 4 pixels.
        float pillWidth = Math.max(10, Fonts.fonts[14].getStringWidth(bind) + 4);

        RenderUtils.shapes.drawCornerGradient(x + width - pillWidth - 5f, y + height / 2f - 6f, pillWidth, 10, new CornerRadius(5f, 5f, 5f, 5f),
                new Vector4i(
                        ColorUtils.withAlpha(Theme.current.getColors().getColorAt(0), 255),
                        ColorUtils.withAlpha(Theme.current.getColors().getColorAt(90), 255),
                        ColorUtils.withAlpha(Theme.current.getColors().getColorAt(180), 255),
                        ColorUtils.withAlpha(Theme.current.getColors().getColorAt(270), 255)
                )
        );

        Fonts.fonts[14].drawCenteredString(stack, listening ? "..." : bind, x + width - pillWidth / 2f - 5f, y + height / 2f - Fonts.getFont(13).getHeight() / 2f + 2, 0xFFFFFFFF);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // A second click on the row cancels listening without changing the binding.
        if (isHovered(mouseX, mouseY))
            listening = !listening;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
    }

    @Override
    public void keyPressed(int keyCode, int scanCode, int modifiers) {
        if (!listening) return;
        // Escape stores 0 in place of its own key code, which clears the binding.
        keybindSetting.setKey(keyCode == GLFW.GLFW_KEY_ESCAPE ? 0 : keyCode);
        listening = false;
    }

    @Override
    public void charTyped(char codePoint, int modifiers) {
    }

}
