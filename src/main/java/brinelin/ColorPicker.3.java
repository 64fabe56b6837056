package brinelin;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class ColorPicker {
    public Color color;
    public Vector4 position = new Vector4();
    public float[] hsb;
    private float alpha;
    private boolean draggingSaturationBrightness;
    private boolean draggingHue;
    private boolean draggingAlpha;
    public Element element;

    public ColorPicker(Color component, Vector4 pos) {
        this.element = Elements.create(null, "ColorPicker1", 2,2);
        this.position = pos;
        this.color = component;
        this.hsb = Color.RGBtoHSB(component.getRed(), component.getGreen(), component.getBlue(), null);
        this.alpha = component.getAlpha() / 255f;
    }

    /**
     * Starts with only two entries, so "Use" does nothing until "Set" stores a full three-value
     * HSB. Being static, it is shared by every picker.
     */
    public static float[] savedHsb = new float[2];


    public Animation animation = new EaseAnimation(400, 1, 1.5f, Direction.BACKWARDS);

    public void render(MatrixStack stack, int mouseX, int mouseY) {
        // Update color based on current hsb and alpha
        color = new Color(Render.withAlpha(Color.getHSBColor(hsb[0], hsb[1], hsb[2]).getRGB(), (int) (alpha * 255)));

        element.setWidth(80);
        element.setHeight(100);
        float width = element.getWidth();
        float height = element.getHeight();
        float x = element.getX();
        float y = element.getY();

        // Scale around the center of the picker
        GL11.glTranslatef(x + width / 2F, y + height / 2f, 0F);

        // Translate, scale, translate back makes the open/close animation scale around the
        // picker's centre rather than its top-left corner.
        GL11.glScalef(animation.getValue(), animation.getValue(), 0F);
        GL11.glTranslatef(-(x + width / 2F), -(y + height / 2f), 0F);
        int c;
        if (GuiSettings.darkMode) c = new Color(20, 20, 20).getRGB();
        else c = new Color(245, 245, 245).getRGB();
        Render.shapes.drawRoundedRect(x, y, element.getWidth(), element.getHeight(), 3, c);
        // Draw gradient rect for saturation-brightness
        Render.shapes.drawGradientRoundedRect(
                x + 4,
                y + 4,
                element.getWidth() - 8,
                element.getWidth() - 8,
                2,
                Color.WHITE.getRGB(),
                Color.BLACK.getRGB(),
                Color.getHSBColor(hsb[0], 1, 1).getRGB(),
                GuiSettings.accentColor
        );

        // Handle dragging for saturation-brightness
        if (draggingSaturationBrightness) {
            // The saturation-brightness square is (width - 8) on both sides, so both axes divide
            // by width - 8. With width 80 the side is 72, and a cursor 36 px into the square gives
            // 0.5.
            float saturation = MathHelper.clamp((float)(mouseX - x - 4), 0, width - 8) / (width - 8);
            float brightness = MathHelper.clamp((float)(mouseY - y - 4), 0, width - 8) / (width - 8);
            hsb[1] = saturation; // Update saturation
            // Screen y grows downward, so the top edge is brightness 1 and the bottom edge
            // brightness 0.
            hsb[2] = 1 - brightness; // Update brightness
        }

        // Draw position circle for saturation-brightness
        float circleX = x + 4 + hsb[1] * (width - 8);
        // Inverse of the drag mapping, so the marker sits exactly where the cursor set it.
        float circleY = y + 4 + (1 - hsb[2]) * (width - 8);
        Render.shapes.drawCircle(circleX +1, circleY+1, 8, GuiSettings.accentColor);
        Render.shapes.drawCircle(circleX+1, circleY+1, 6, Render.withAlpha(color.getRGB(), 255));

        // Draw hue slider
        for (int i = 0; i < width - 12; i++) {
            float hue = i / (float) (width - 12);
            Render.shapes.drawCircle(x + 4 + i , y + element.getHeight() - 13, 6, Render.withAlpha(Color.HSBtoRGB(hue, 1, 1), 255));

        }

        // Handle dragging for hue
        if (draggingHue) {
            // The hue range starts 6 px in and spans width - 12 (68 px at width 80). The clamp
            // keeps hue within 0..1, and both ends are red.
            float hue = MathHelper.clamp((float)mouseX - x - 6, 0, width - 12) / (width - 12);
            hsb[0] = hue; // Update hue
        }

        // The knob position uses the same x + 6 + hue * (width - 12) mapping as the drag above.
        Render.shapes.drawCircle(x + 6 + hsb[0] * (width - 12), y + element.getHeight()-13,8, Color.BLACK.getRGB());
        Render.shapes.drawCircle(x + 6 + hsb[0] * (width - 12), y + element.getHeight()-13,6, Color.HSBtoRGB(hsb[0], 1, 1));
    }

    public void syncFromColor() {
        this.hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        this.alpha = color.getAlpha() / 255f;
    }

    public int getRgb() {
        return color.getRGB();
    }

    public void setRgb(int c) {
        // Color(int) ignores the alpha byte, so the stored colour is always opaque.
        this.color = new Color(c);
    }

    public boolean mouseClicked(int mouseX, int mouseY) {
        float width = element.getWidth();
        float height = element.getHeight();
        float x = element.getX();
        float y = element.getY();
        // Check if clicked on hue slider
        if (Render.isHovered(mouseX, mouseY, element.getX() + 4, element.getY() + element.getHeight() - 20, width - 8, 10)) {
            draggingHue = true;
            return true;
        }



        if (Render.isHovered(mouseX, mouseY, x + 4, (y + 160.5f) - 18 - 4, 51, 18)) { // Set
            // Set action
            savedHsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
            return true;
        }
        if (Render.isHovered(mouseX, mouseY, x + 4 + 51 + 4, (y + 160.5f) - 18 - 4, 51, 18)) { // Use
            // Use action
            if (savedHsb.length >= 3) {
                // Only hue, saturation and brightness are restored. The alpha field is untouched,
                // and render re-applies it.
                this.color = new Color(Color.HSBtoRGB(savedHsb[0], savedHsb[1], savedHsb[2]));
                this.hsb = Color.RGBtoHSB(this.color.getRed(), this.color.getGreen(), this.color.getBlue(), null);
            } else {
                System.out.println("index < 3");
            }
            return true;
        }

        // Check if clicked on alpha slider
        if (Render.isHovered(mouseX, mouseY, element.getX() + 4, element.getY() + element.getHeight() + 20, element.getWidth() - 8, 6)) {
            draggingAlpha = true;
            return true;
        }

        // Check if clicked on saturation-brightness area
        if (Render.isHovered(mouseX, mouseY, x, y, width - 8, height - 8)) {
            draggingSaturationBrightness = true;
            return true;
        }

        // Clicks anywhere else on the panel are still consumed.
        return Render.isHovered(mouseX, mouseY, x, y, width, height);
    }

    /**
     * Every drag ends on release, wherever the cursor is.
     */
    public void mouseReleased(int mouseX, int mouseY) {
        draggingSaturationBrightness = false;
        draggingHue = false;
        draggingAlpha = false;
    }
}
