/*
 * Static and instance shortcuts onto the inherited rendering helpers, plus a text draw that fits a
 * width and a nested helper that keeps a window-sized framebuffer. The gradient draws go through
 * the inherited draw object, and the shadow draw goes through drawShadow. The framebuffer helper
 * deletes the old buffer before it makes one at the window's framebuffer size.
 */
package brinelin;

/** Extends RenderUtils. */
public class ____124121126123____ extends RenderUtils {
    /**
     * Shared instance for callers of the non-static draw methods.
     */
    public static final ____124121126123____ ____125____ = new ____124121126123____();

    public static boolean ____121_____4(double mouseX, double mouseY, float x, float y, float width, float height) {
        return isHovered(mouseX, mouseY, x, y, width, height);
    }

    public static int ____127127_____2(int color, int alpha) {
        return withAlpha(color, alpha);
    }

    public void ____121_____30(float x, float y, float width, float height, float radius, int color1, int color2, int color3, int color4) {
        draw.drawRoundedGradient(x, y, width, height, radius, color1, color2, color3, color4);
    }

    public void ____121_____29(float x, float y, float width, float height, CornerRadius radius, org.joml.Vector4i colors) {
        draw.drawCornerGradient(x, y, width, height, radius, colors);
    }

    public void ____121_____9(float x, float y, float width, float height, float radius, int color1, int color2, int color3, int color4) {
        // Converts width and height into right and bottom edges, and passes the single radius for
        // both radius arguments.
        drawShadow(x, y, x + width, y + height, radius, radius, color1, color2, color3, color4, false);
    }

    /**
     * Drops characters from the front until the rest fits, so the end of the text stays visible;
     * text 40 wide with maxWidth 30 loses leading characters until its width is at most 30, and an
     * empty string is drawn if nothing fits.
     */
    public void ____121_____3(____124121122127____ font, String text, float x, float y, float maxWidth, int color) {
        while (!text.isEmpty() && font.____125_____3(text) > maxWidth) text = text.substring(1);
        font.____121_____7(new MatrixStack(), text, x, y, color);
    }

    public static final class ____121____ {
        public static ____120126127126____ ____121_____4(____120126127126____ framebuffer, boolean depth) {
            // Returns the same framebuffer unless it needs a resize; otherwise the old one is
            // deleted before the new one is made, and a null input skips the delete.
            if (!FramebufferUtils.needsResize(framebuffer)) return framebuffer;
            if (framebuffer != null) framebuffer.deleteFramebuffer();
            return new ____120126127126____(mc.getWindow().getFramebufferWidth(), mc.getWindow().getFramebufferHeight(), depth);
        }

        public static ____120126127126____ ____121_____3(____120126127126____ framebuffer) {
            // Passes false for depth.
            return ____121_____4(framebuffer, false);
        }
    }
}
