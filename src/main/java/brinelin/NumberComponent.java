package brinelin;

/**
 * Row for a number setting: the name and value over a bar; pressing or dragging on the bar sets the
 * value from the mouse, in steps of the setting's increment.
 */
public class NumberComponent extends Component {
    public Module module;
    public NumberSetting numberSetting;
    private boolean dragging;

    public NumberComponent(Module module, NumberSetting set) {
        this.module = module;
        this.numberSetting = set;
        this.setting = set;
    }

    @Override
    public void render(MatrixStack stack, int mouseX, int mouseY) {
        height = 24;
        if (dragging) {
            float part = MathHelper.clamp((mouseX - x - 4) / (width - 8), 0, 1);
            float value = numberSetting.min + part * (numberSetting.max - numberSetting.min);
            numberSetting.setValue(Math.round(value / numberSetting.increment) * numberSetting.increment);
        }
        Fonts.fonts[16].drawString(stack, numberSetting.getName(), x + 4, y + 3, Colors.textColor);
        String value = String.valueOf(numberSetting.getValue());
        Fonts.fonts[15].drawString(stack, value, x + width - 4 - Fonts.fonts[15].getWidth(value), y + 3, Colors.textColor);
        float part = (numberSetting.getValue() - numberSetting.min) / (numberSetting.max - numberSetting.min);
        RenderUtils.draw.drawRoundedRect(x + 4, y + 16, width - 8, 3, 1.5f, RenderUtils.withAlpha(Colors.textColor, 60));
        RenderUtils.draw.drawRoundedRect(x + 4, y + 16, (width - 8) * part, 3, 1.5f, Theme.accent);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0 && isHovered(mouseX, mouseY, x, y + 12, width, 12)) dragging = true;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        dragging = false;
    }

    @Override
    public void keyPressed(int keyCode, int scanCode, int modifiers) {
    }

    @Override
    public void charTyped(char codePoint, int modifiers) {
    }
}
