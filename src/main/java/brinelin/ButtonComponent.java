/*
 * Draws a gradient push button sized to its label and runs the setting's action when the button
 * itself is clicked. Two eased values drive a white overlay that flashes after each click: it
 * brightens, then fades and narrows to nothing.
 */
package brinelin;

public class ButtonComponent extends Component {
    public ButtonSetting buttonSetting;
    public Module module;

    public ButtonComponent(Module object, ButtonSetting set) {
        this.module = object;
        this.buttonSetting = set;

        this.setting = set;
    }

    /**
     * Drives the overlay's alpha, 0 to 255.
     */
    float primaryProgress = 0;
    /**
     * Scales the overlay's width about the button's centre.
     */
    float secondaryProgress = 0;

    boolean pressed = false;

    @Override
    public void render(MatrixStack stack, int mouseX, int mouseY) {
        super.render(stack, mouseX, mouseY);

        // Once the flash is nearly full, the target flips to 0 so it fades out. With pressed
        // starting false, the flash also plays on first display.
        if (primaryProgress >= .95f)
            pressed = true;

        primaryProgress = (float) MathUtil.animate(primaryProgress, pressed ? 0 : 1, 7);
        // The width stays full until the alpha has faded to 0.1 or less, then shrinks.
        secondaryProgress = (float) MathUtil.animate(secondaryProgress, !pressed || primaryProgress > .1f ? 1 : 0, 7);

        height = 10;

        float buttonWidth = Math.max(10, Fonts.fonts[15].getStringWidth(buttonSetting.getName()) + 4);
        RenderUtils.shapes.drawRoundedGradient(x + 6, y, buttonWidth, height, 2f,
                Theme.current.getColors().getColorAt(0),
                Theme.current.getColors().getColorAt(90),
                Theme.current.getColors().getColorAt(180),
                Theme.current.getColors().getColorAt(270));

        RenderUtils.shapes.drawRoundedRect(x + 6 + buttonWidth / 2f - buttonWidth / 2f * secondaryProgress, y, buttonWidth * secondaryProgress, height, 2f, ColorUtils.rgba(255, 255, 255, (int) (255f * primaryProgress)));

        Fonts.fonts[15].drawCenteredString(stack, buttonSetting.getName(), x + 6 + buttonWidth / 2f, y + height / 2f - Fonts.getFont(13).getHeight() / 2f + 2, 0xFFFFFFFF);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (isHovered(mouseX, mouseY)) {
            float buttonWidth = Math.max(10, Fonts.fonts[15].getStringWidth(buttonSetting.getName()) + 4);
            // The row may be wider than the button, so the click must also hit the button's own
            // rectangle, 10 high.
            if (RenderUtils.isInside(mouseX, mouseY, x + 6, y, buttonWidth, 10)) {
                // Clearing pressed sends the overlay back toward full brightness, restarting the
                // flash.
                pressed = false;
                buttonSetting.getAction().run();
            }
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
    }

    @Override
    public void keyPressed(int keyCode, int scanCode, int modifiers) {

    }

    @Override
    public void charTyped(char codePoint, int modifiers) {
    }
}
