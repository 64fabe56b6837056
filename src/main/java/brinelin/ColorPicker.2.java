package brinelin;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

/**
 * Holds the edited colour as HSB plus a separate alpha in 0..1. The public color field is rebuilt
 * from these on every render.
 */
public class ColorPicker {

    public Color color;
    public Vec2 position = new Vec2();
    public float[] hsb;
    private float alpha;
    private boolean draggingSv, draggingHue, draggingOpacity;
    public Panel panel = Widgets.create(null, "ColorPicker1", 2, 2);

    public ColorPicker(Color component, Vec2 pos){
        this.position = pos;
        this.color = component;
        // RGBtoHSB ignores alpha, so alpha is kept on its own. For example, alpha 128 gives about
        // 0.502.
        this.hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        this.alpha = color.getAlpha() / (float) 255;
    }

    /**
     * Static, so it is shared by every picker. It starts with two elements, so paste does nothing
     * until a copy stores three components.
     */
    public static float[] clipboardHsb = new float[2];

    public Animation animation = new Animation(400, 1, 1.5f, Direction.BACKWARDS);

    public void render(MatrixStack ms, int mouseX, int mouseY){
        // This overwrites color from hsb and alpha each frame. After setRgb, call syncFromColor,
        // or the next render discards the new value.
        color = new Color(RenderUtils.withAlpha(Color.getHSBColor(hsb[0], hsb[1], hsb[2]).getRGB(), (int) (alpha * 255)));

        panel.setWidth(80);
        panel.setHeight(100);
        float width = panel.getWidth();
        float height = panel.getHeight();
        float x = panel.getX();
        float y = panel.getY();

        // Scales around the panel centre: move to the centre, scale, then move back.
        GL11.glTranslatef(x + (width / 2f), y + (height / 2f), 0);
        GL11.glScalef(animation.getValue(), animation.getValue(), 0);
        GL11.glTranslatef(-(x + (width / 2f)), -(y + (height / 2f)), 0);

        int c;
        if(Theme.dark){
            c = new Color(20, 20, 20).getRGB();
        }else c = new Color(245, 245, 245).getRGB();


        RenderUtils.shapes.drawRoundedRect(x, y, panel.getWidth(), panel.getHeight(), 3, c);

        // The saturation/brightness square is width-8 on both sides, so a panel 80 wide gives a
        // 72x72 square.
        RenderUtils.shapes.drawGradientRect(x + 4, y + 4, (width - 8), width - 8, 2,
                Color.WHITE.getRGB(),  Color.BLACK.getRGB(),
                Color.getHSBColor(hsb[0], 1, 1).getRGB(), Theme.accent);

        if(this.draggingSv){
            // Saturation runs left to right. Brightness is inverted so the top edge is full
            // brightness: mouseY at y+4 gives hsb[2] = 1.
            float saturation =  MathHelper.clamp( (float)(mouseX - x - 4), 0, width - 8) / (width - 8);
            float brightness = MathHelper.clamp((float)(mouseY - y - 4), 0,  width - 8) / (width - 8);
            hsb[1] = saturation;
            hsb[2] = (1 - brightness);
        }
        float circleX = x + 4 + hsb[1] * (width - 8);
        float circleY = y + 4 + ((1 - hsb[2]) * (width - 8));

        RenderUtils.shapes.drawCircle(circleX + 1, circleY + 1, 8, Theme.accent);
        RenderUtils.shapes.drawCircle(circleX + 1, circleY + 1, 6, RenderUtils.withAlpha(color.getRGB(), 255));

        // Draws one circle per pixel along the hue strip. A width of 80 gives 68 steps, with hue
        // going from 0 up to just under 1.
        for (int i = 0; i < width - 12; i++) {
            float hue = i / (width - 12);
            RenderUtils.shapes.drawCircle(x + 4 + i, y + panel.getHeight() - 13f, 6, RenderUtils.withAlpha(Color.HSBtoRGB(hue, 1, 1), 255));
        }

        if(draggingHue){
            // The 6 offset matches the knob, which is drawn from x+6.
            float hue = MathHelper.clamp((float)(mouseX - x - 6), 0, width - 12) / (width - 12);
            hsb[0] =  hue;
        }

        RenderUtils.shapes.drawCircle(x + 6 + (hsb[0] * (width - 12)), y + panel.getHeight() - 13f, 8, Color.BLACK.getRGB());
        RenderUtils.shapes.drawCircle(x + 6 + (hsb[0] * (width - 12)), y + panel.getHeight() - 13f, 6, Color.HSBtoRGB(hsb[0], 1, 1));
    }

    public void syncFromColor() {
        this.hsb = Color.RGBtoHSB(this.color.getRed(), this.color.getGreen(), this.color.getBlue(), null);
        this.alpha = this.color.getAlpha() / (float) 255;
    }

    public int getRgb(){
        return this.color.getRGB();
    }

    public void setRgb(int c){
        this.color = new Color(c);
    }

    public boolean mouseClicked(int mouseX, int mouseY){

        float width = panel.getWidth();
        float height = panel.getHeight();
        float x = panel.getX();
        float y = panel.getY();

        // The hue strip must be tested before the square. The square's hit box (width-8 by
        // height-8 from the panel corner) also covers the strip.
        if(RenderUtils.isHovered(mouseX, mouseY, panel.getX() + 4, panel.getY() + panel.getHeight() - 20, (width - 8), 10)){
            draggingHue = true;
            return true;
        }


        if(RenderUtils.isHovered(mouseX, mouseY, x + 4, y + 160.5f - 18 - 4, 51, 18)){
            // Copies hue, saturation and brightness only; alpha is not copied.
            clipboardHsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
            return true;
        }

        if(RenderUtils.isHovered(mouseX, mouseY, x + 4 + 51 + 4, y + 160.5f - 18 - 4, 51, 18)){
            if(clipboardHsb.length >= 3){
                this.color = new Color(Color.HSBtoRGB(clipboardHsb[0], clipboardHsb[1], clipboardHsb[2]));
                this.hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
            }else System.out.println("index < 3");
            return true;
        }

        if(RenderUtils.isHovered(mouseX, mouseY, panel.getX() + 4, panel.getY() + panel.getHeight() + 20, panel.getWidth() - 8, 6)){
            draggingOpacity = true;
            return true;
        }

        if(RenderUtils.isHovered(mouseX, mouseY, x, y, width - 8, height - 8)){
            draggingSv = true;
            return true;
        }

        // A click anywhere on the panel is reported as handled, even when it starts no drag.
        return RenderUtils.isHovered(mouseX, mouseY, x, y, width, height);
    }

    public void mouseReleased(int mouseX, int mouseY){
        draggingSv = false;
        draggingHue = draggingOpacity = false;
    }
}
