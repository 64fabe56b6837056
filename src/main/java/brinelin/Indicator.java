package brinelin;

import java.awt.Color;

/** A side indicator of the click GUI: a coloured box at its bounds (x, y, width, height) that slides in with its animation. */
public class Indicator {
    public final Color color;
    public final Vec2 bounds;
    public final Vec2 size;
    public final Animation animation = new Animation(300, 1, Animation.Direction.BACKWARDS);
    public final Indicator content = this;

    public Indicator(Color color, CornerRadius bounds) {
        this.color = color;
        this.bounds = new Vec2(bounds.x, bounds.y);
        this.size = new Vec2(bounds.z, bounds.w);
    }

    public void render(MatrixStack stack, int mouseX, int mouseY) {
        RenderUtils.draw.drawRoundedRect(bounds.x, bounds.y, size.x * (float) animation.getValue(), size.y, 4, color.getRGB());
    }

    public void render(int mouseX, int mouseY, MainWindow window) {
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return Component.isHovered(mouseX, mouseY, bounds.x, bounds.y, size.x, size.y);
    }

    public void click(int mouseX, int mouseY) {
    }
}
