/*
 * Builds the click-GUI row for one setting. The constructor picks an editing component by the
 * setting's class, or a colour-picker panel for a theme setting, and of drops settings that got
 * neither. Each frame, render places the panel and the component at the row's x, y and width, then
 * reads back the height they used. Mouse, key and character input goes to whichever of the two
 * exists.
 */
package brinelin;

import java.util.List;

/** A setting's row in the click GUI: the component that draws and edits the setting. */
public class SettingElement {
    public Setting setting;
    public Component component;
    /** The theme panel, the row of a {@link ThemeSetting}. */
    public ColorPicker themePanel;
    public float x, y, width, height = 20;

    public SettingElement(Setting setting) {
        this.setting = setting;
        // The components get a null module; the row works only with the setting itself.
        Module module = null;
        // The checks are not exclusive, so if a setting matched more than one class, the later
        // match replaces the earlier component.
        if (setting instanceof BooleanSetting s) component = new BooleanComponent(module, s);
        if (setting instanceof ButtonSetting s) component = new ButtonComponent(module, s);
        if (setting instanceof KeyBind s) component = new KeybindComponent(module, s);
        if (setting instanceof MultiSetting s) component = new MultiSelectComponent(module, s);
        if (setting instanceof ColorSetting s) component = new ColorPickerComponent(module, s);
        if (setting instanceof ModeSetting s) component = new ModeComponent(module, s);
        if (setting instanceof TextSetting s) component = new TextComponent(null, s);
        if (setting instanceof NumberSetting s) component = new NumberComponent(module, s);
        if (setting instanceof ThemeSetting) themePanel = new ColorPicker();
    }

    public void render(MatrixStack stack, int mouseX, int mouseY) {
        if (themePanel != null) {
            // The panel decides the row's height; if a component is present too, its height is
            // applied after this one.
            height = themePanel.getHeight();
            themePanel.render(stack, mouseX, mouseY, x, y, width, height);
        }
        if (component == null) return;
        component.x = x;
        component.y = y;
        component.width = width;
        // Each frame lays the row out from the same start; the components add their own parts to it.
        component.height = 20;
        component.render(stack, mouseX, mouseY);
        // The row is never shorter than 12 pixels: a component that reports 8 still gets a row of
        // 12.
        height = Math.max(12, component.height);
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (themePanel != null) themePanel.mouseClicked(mouseX, mouseY, button);
        if (component != null) component.mouseClicked(mouseX, mouseY, button);
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
        if (themePanel != null) themePanel.mouseReleased(mouseX, mouseY, button);
        if (component != null) component.mouseReleased(mouseX, mouseY, button);
    }

    public void keyPressed(int keyCode, int scanCode, int modifiers) {
        if (component != null) component.keyPressed(keyCode, scanCode, modifiers);
    }

    public void charTyped(char codePoint, int modifiers) {
        if (component != null) component.charTyped(codePoint, modifiers);
    }

    static List<SettingElement> of(List<Setting> settings) {
        // Rows with neither a component nor a panel would draw nothing and take no input, so they
        // are dropped; toList gives a list that cannot be modified.
        return settings.stream().map(SettingElement::new).filter(e -> e.component != null || e.themePanel != null).toList();
    }
}
