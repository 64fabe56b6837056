/*
 * Draws a settings row for an on/off option and flips the option on a left click inside the row.
 * The name is drawn clipped to the area left of the checkbox, and a checkbox on the right fades in
 * with the theme gradient as the value turns on. Names too wide for that area scroll across it in
 * a loop, driven by a per-frame counter kept on the component.
 */
package brinelin;

import org.joml.Vector4i;

public class BooleanComponent extends Component {
    public Module module;
    public BooleanSetting booleanSetting;

    public BooleanComponent(Module object, BooleanSetting set) {
        module = object;
        booleanSetting = set;
        this.setting = set;
    }

    /**
     * Eases toward 1 when the setting is on and 0 when off; it scales the checkbox alpha from 0 to
     * 100.
     */
    public float toggleProgress;

    /**
     * Advances 0.3 each rendered frame while the name overflows and wraps back to 0 past 400, so
     * scroll speed depends on frame rate.
     */
    public float scrollOffset;

    @Override
    public void render(MatrixStack stack, int mouseX, int mouseY) {
        super.render(stack, mouseX, mouseY);

        y -= 1;
        height = 18;

        this.toggleProgress = MathUtil.animate(this.toggleProgress, booleanSetting.getValue() ? 1 : 0, 5.0f);

        float offset = 0;
        float textWidth = Fonts.fonts[16].getStringWidth(booleanSetting.getName());
        // The 20 pixels on the right are kept for the checkbox, and 4 more pad the text's left
        // edge.
        boolean overSize = textWidth + 4 > width - 20;

        // names that don't fit scroll sideways and wrap around after a pause
        if (overSize) {
            scrollOffset += 0.3f;
            // The first 100 units hold the text still. With textWidth 50, offset then climbs until
            // it is capped at 62 (reached near scrollOffset 162) and holds there until the reset
            // at 400.
            offset = scrollOffset > 100 ? scrollOffset - 100 : 0;
            if (offset - 12 > textWidth)
                offset = textWidth + 12;
            if (scrollOffset > 400)
                scrollOffset = 0;
        }

        RenderUtils.Scissor.push();
        RenderUtils.Scissor.setup(x, y, width - 20, height);
        Fonts.fonts[16].drawString(stack, booleanSetting.getName(), x + 4 - offset, y + height / 2f, GuiColors.textColor);
        if (overSize) {
            // A second copy trails the first by textWidth + 12. At the cap offset it lands at x +
            // 4, where the first copy began, so the jump back to 0 does not show.
            Fonts.fonts[16].drawString(stack, booleanSetting.getName(), x + 16 - offset + textWidth, y + height / 2f, GuiColors.textColor);
        }
        RenderUtils.Scissor.unset();
        RenderUtils.Scissor.pop();

        // box
        RenderUtils.shapes.drawRoundedGradient(x + width - 20.5f + 9, y + height / 2f - 3.75f + Fonts.fonts[16].getHeight() / 4f, 8, 8,
                5,
                ColorUtils.withAlpha(Theme.current.getColors().colors[0], (int) (100f * toggleProgress)),
                ColorUtils.withAlpha(Theme.current.getColors().colors[0], (int) (100f * toggleProgress)),
                ColorUtils.withAlpha(Theme.current.getColors().colors[1], (int) (100f * toggleProgress)),
                ColorUtils.withAlpha(Theme.current.getColors().colors[1], (int) (100f * toggleProgress)));

        RenderUtils.shapes.drawCornerGradient(x + width - 20.5f + 9, y + height / 2f - 3.75f + Fonts.fonts[16].getHeight() / 4f, 8, 8,
                new CornerRadius(5, 5, 5, 5),
                new Vector4i(
                        ColorUtils.withAlpha(Theme.current.getColors().colors[0], (int) (100f * toggleProgress)),
                        ColorUtils.withAlpha(Theme.current.getColors().colors[0], (int) (100f * toggleProgress)),
                        ColorUtils.withAlpha(Theme.current.getColors().colors[1], (int) (100f * toggleProgress)),
                        ColorUtils.withAlpha(Theme.current.getColors().colors[1], (int) (100f * toggleProgress))));
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Only the left button toggles, and a click anywhere on the row counts.
        if (mouseButton == 0 && isHovered(mouseX, mouseY)) {
            booleanSetting.toggle();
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
