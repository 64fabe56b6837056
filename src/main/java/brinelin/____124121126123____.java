package brinelin;

/** Extends RenderUtils. */
public class ____124121126123____ extends RenderUtils {
    public static final class ____121____ {
        /** The given buffer while it matches the window's size, else a new one of that size (the old one deleted). */
        public static ____120126127126____ ____121_____4(____120126127126____ framebuffer, boolean depth) {
            if (!FramebufferUtils.needsResize(framebuffer)) return framebuffer;
            if (framebuffer != null) framebuffer.deleteFramebuffer();
            return new ____120126127126____(mc.getWindow().getFramebufferWidth(), mc.getWindow().getFramebufferHeight(), depth);
        }

        public static ____120126127126____ ____121_____3(____120126127126____ framebuffer) {
            return ____121_____4(framebuffer, false);
        }
    }
}
