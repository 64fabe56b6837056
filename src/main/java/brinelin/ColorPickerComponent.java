/*
 * Edits a colour setting through a saturation/brightness square and a hue strip beneath it. The
 * edited state is kept as hue, saturation, brightness plus a separate alpha. Each render rebuilds
 * the colour from them and writes it into the setting. Clicks pick which part is being dragged,
 * render moves that value to follow the mouse, and a release ends every drag. A static clipboard
 * holding HSB values is shared by all pickers.
 */
package brinelin;

import brinelin.Animation.Direction;
import java.awt.Color;

public class ColorPickerComponent extends Component {

    private Color color;
    public CornerRadius radii = new CornerRadius();

    /**
     * Holds hue, saturation and brightness in that order, each 0..1.
     */
    private float[] hsb = new float[2];
    private float alpha;

    private boolean draggingSv;
    private boolean draggingHue;
    private boolean draggingAlpha;

    Module module;

    ColorSetting colorSetting;

    public ColorPickerComponent(Module moduleObject, ColorSetting set) {
        this.module = moduleObject;
        this.setting = set;
        this.colorSetting = set;

        color = colorSetting.getColor();

        hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        alpha = color.getAlpha() / 255f;
    }

    /**
     * Static, so a colour copied in one picker can be pasted into another.
     */
    public static float[] clipboard = new float[2];

    /**
     * Runs forward while the square is being dragged; its value adds up to 2 to the handle
     * circles' sizes.
     */
    public Animation animation = new EasingAnimation(400, 1.0, 1.5f, Direction.BACKWARDS);

    @Override
    public void render(MatrixStack stack, int mouseX, int mouseY) {
        // Rebuilt every frame, so a drag or paste changes the setting on the next render.
        color = new Color(ColorUtils.withAlpha(Color.getHSBColor(hsb[0], hsb[1], hsb[2]).getRGB(), (int) (alpha * 255f)));

        height = 100;

        // With height 100 this gives width 87: a 71 by 70 square and a 67 wide hue strip.
        width = height - 13;

        Fonts.fonts[16].drawString(stack, setting.getName(), x + 4, y + 4, GuiColors.textColor);

        if (!GuiColors.lightMode)
            new Color(20, 20, 20).getRGB();
        else
            new Color(245, 245, 245).getRGB();

        RenderUtils.shapes.drawRoundedGradient(x + 4f, y + 16f, width - 16, height - 30, 2f,
                Color.WHITE.getRGB(), Color.BLACK.getRGB(), Color.getHSBColor(hsb[0], 1f, 1f).getRGB(), GuiColors.outlineColor);

        if (draggingSv) {
            // Mouse offsets are clamped and divided by the square's width and height to get 0..1. The top of the
            // square is brightness 1.
            float s = MathHelper.clamp(mouseX - x - 4, 0, width - 16) / (width - 16);
            float b = MathHelper.clamp(mouseY - y - 16, 0, height - 30) / (height - 30);
            // For example, a mouse 35.5 pixels into the 71 wide square gives saturation 0.5.
            hsb[1] = s;
            hsb[2] = 1 - b;
        }

        float x1 = x + 4 + hsb[1] * (width - 16);
        final float y1 = y + 16 + (1 - hsb[2]) * (height - 30);

        RenderUtils.shapes.drawCircle(x1 + 1, y1 + 1, 8 + 2f * animation.getValue(), GuiColors.outlineColor);
        RenderUtils.shapes.drawCircle(x1 + 1, y1 + 1, 6 + 2f * animation.getValue(), ColorUtils.withAlpha(color.getRGB(), 255));

        // The strip is drawn as one fully saturated circle per pixel column, hue rising from 0 at
        // the left.
        for (int i = 0; i < width - 20; i++) {
            float hue = i / (width - 20);
            RenderUtils.shapes.drawCircle(x + 7 + i, y + height - 5, 6f, ColorUtils.withAlpha(Color.HSBtoRGB(hue, 1, 1), 255));
        }

        if (draggingHue) {
            // Clamped like the square, so dragging past either end pins hue to 0 or 1.
            float hue = MathHelper.clamp(mouseX - x - 6, 0, width - 20) / (width - 20);
            hsb[0] = hue;
        }

        RenderUtils.shapes.drawCircle(x + 6 + hsb[0] * (width - 20), y + height - 5, 8f, Color.BLACK.getRGB());
        RenderUtils.shapes.drawCircle(x + 6 + hsb[0] * (width - 20), y + height - 5, 6f, Color.HSBtoRGB(hsb[0], 1f, 1f));

        // The setting's value tracks the colour on every frame, not only when a drag ends.
        colorSetting.colorValue = this.color.getRGB();
    }

    /**
     * Re-derives HSB and alpha from the stored colour.
     */
    public void updateHsb() {
        hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        alpha = color.getAlpha() / 255f;
    }

    public int getRgb() {
        return color.getRGB();
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Regions are tested in order and only the first hit takes effect.
        if (RenderUtils.isInside(mouseX, mouseY, x + 4, y + height - 10, width - 20, 6))
            draggingHue = true;
        // copy
        else if (RenderUtils.isInside(mouseX, mouseY, x + 4, y + 160.5f - 18 - 4, 51, 18))
            clipboard = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        // paste
        else if (RenderUtils.isInside(mouseX, mouseY, x + 4 + 51 + 4, y + 160.5f - 18 - 4, 51, 18)) {
            // Pasted colour is built from HSB alone, so it comes out fully opaque.
            if (clipboard.length >= 3) {
                color = new Color(Color.HSBtoRGB(clipboard[0], clipboard[1], clipboard[2]));
                hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
            } else {
                System.out.println("index < 3");
            }
        } else if (RenderUtils.isInside(mouseX, mouseY, x + 4, y + height + 20, width - 8, 6))
            draggingAlpha = true;
        else if (RenderUtils.isInside(mouseX, mouseY, x + 4, y + 16, width - 16, height - 30)) {
            // Grows the handle while the square is held.
            animation.setDirection(Direction.FORWARDS);
            draggingSv = true;
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        // Shrinks the handle only if the square was the part being dragged.
        if (draggingSv)
            animation.setDirection(Direction.BACKWARDS);

        draggingSv = false;
        draggingHue = false;
        draggingAlpha = false;
    }

    @Override
    public void keyPressed(int keyCode, int scanCode, int modifiers) {

    }

    @Override
    public void charTyped(char codePoint, int modifiers) {

    }
}
