package brinelin;

import java.awt.Color;
import java.util.List;

/**
 * A module's row in a category panel: a left click toggles the module, a right click opens its settings
 * (their rows slide out with the animation), a middle click opens the bind popup.
 */
public class ModuleElement extends SettingElement {
    public final Module module;
    public final ModuleInfo info;
    public final List<SettingElement> settings;
    public final Animation animation = new Animation(200, 1, Animation.Direction.BACKWARDS);
    public final BindSetting bindPopup = new BindSetting(this);
    private boolean hovered;

    public ModuleElement(Module module) {
        super(null);
        this.module = module;
        this.info = module.info;
        this.settings = SettingElement.of(module.settings);
    }

    @Override
    public void render(MatrixStack stack, int mouseX, int mouseY) {
        boolean over = Component.isHovered(mouseX, mouseY, x, y, width, 20);
        if (over && !hovered) ClientSounds.onGui(false);
        hovered = over;
        RenderUtils.draw.drawRoundedRect(x, y, width, 20, 4, module.enabled
                ? ColorUtils.withAlpha(Theme.current.getColor(0), 200) : ColorUtils.withAlpha(GuiColors.textColor, over ? 40 : 20));
        Fonts.fonts[16].drawString(stack, module.name, x + 5, y + 7, module.enabled ? Color.WHITE.getRGB() : GuiColors.textColor);
        float offset = 22;
        for (SettingElement element : settings) {
            if (!element.setting.isVisible()) continue;
            element.x = x;
            element.y = y + offset;
            element.width = width;
            if (animation.getValue() > 0) element.render(stack, mouseX, mouseY);
            offset += element.height + 2;
        }
        if (bindPopup.hoverProgress > 0.01f || bindPopup.hovered) bindPopup.render(stack, mouseX, mouseY);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (bindPopup.hovered) {
            bindPopup.mouseClicked(mouseX, mouseY, button);
            return;
        }
        if (Component.isHovered(mouseX, mouseY, x, y, width, 20)) {
            if (button == 0) module.toggle();
            if (button == 1) module.expanded = !module.expanded;
            if (button == 2) {
                bindPopup.x = x;
                bindPopup.y = y + 20;
                bindPopup.width = width;
                bindPopup.height = 36;
                bindPopup.hovered = true;
            }
            return;
        }
        if (module.expanded) {
            for (SettingElement element : settings) {
                if (element.setting.isVisible()) element.mouseClicked(mouseX, mouseY, button);
            }
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int button) {
        bindPopup.mouseReleased();
        for (SettingElement element : settings) element.mouseReleased(mouseX, mouseY, button);
    }

    @Override
    public void keyPressed(int keyCode, int scanCode, int modifiers) {
        bindPopup.keyPressed(keyCode);
        if (module.expanded) for (SettingElement element : settings) element.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public void charTyped(char codePoint, int modifiers) {
        if (module.expanded) for (SettingElement element : settings) element.charTyped(codePoint, modifiers);
    }
}
