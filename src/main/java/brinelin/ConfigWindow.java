/*
 * Builds a settings screen from a list of settings and passes every input event on to its scroll
 * pane. The constructor turns each BooleanSetting into a BooleanElement and each ButtonSetting
 * into an ActionElement, and skips any other kind. The pane is created last and is handed this
 * window.
 */
package brinelin;

import java.util.ArrayList;
import java.util.List;

/**
 * A window of settings: a header with its title over a scroll pane with a row per switch and per
 * button.
 */
public class ConfigWindow extends Screen {
    public static class Header {
        public final String title;

        public Header(String title) {
            this.title = title;
        }
    }

    public final Header header;
    public final List<ConfigElement> elements = new ArrayList<>();
    public final ConfigScrollPane pane;

    public ConfigWindow(String title, List<Setting> settings) {
        super(new StringTextComponent(title));
        header = new Header(title);
        for (Setting setting : settings) {
            if (setting instanceof BooleanSetting booleanSetting) elements.add(new BooleanElement(this, booleanSetting));
            if (setting instanceof ButtonSetting action) elements.add(new ActionElement(this, action));
        }
        // Created after the loop, so elements is already filled when the pane receives this
        // window.
        pane = new ConfigScrollPane(this);
    }

    /** A module's settings window. */
    public ConfigWindow(Module module) {
        this(module.name, module.settings);
    }

    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        pane.render(matrixStack, mouseX, mouseY);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // The pane takes whole-pixel coordinates, so the position is truncated. Returning true
        // marks the click as handled.
        pane.mouseClicked((int) mouseX, (int) mouseY, button);
        return true;
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        pane.mouseReleased((int) mouseX, (int) mouseY, button);
        return true;
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double delta) {
        pane.mouseScrolled(mouseX, mouseY, delta);
        return true;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        pane.keyPressed(keyCode, scanCode, modifiers);
        // Unlike the other handlers, this one also passes the key to Screen's own handling after
        // the pane sees it, so keys such as Escape still work.
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        pane.charTyped(codePoint, modifiers);
        return true;
    }
}
