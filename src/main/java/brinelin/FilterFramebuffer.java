/*
 * Offscreen framebuffers that follow the scaled GUI resolution and are drawn back as one
 * full-screen textured quad. A caller first calls prepare, which resizes the buffer to the scaled
 * window size when it differs, clears it and binds it as the render target. The caller then draws
 * into it and calls draw or drawWithColor, which bind this buffer's texture and emit a quad
 * spanning the scaled screen. Once nearest() has been called, every later filter change resolves
 * to GL_NEAREST. ScaledFramebuffer repeats the pattern, but sizes its height from
 * getScaledHeightRaw, lets the caller skip the clear, and can rebind the main game framebuffer
 * afterwards.
 */
package brinelin;

import org.lwjgl.opengl.GL11;

public class FilterFramebuffer extends Framebuffer {
    /**
     * Set only by nearest() and never reset here, so once true it overrides every filter passed to
     * setFramebufferFilter for the rest of this object's life.
     */
    private boolean nearest;

    public FilterFramebuffer(boolean useDepthIn) {
        // Starts at 1 by 1; the working size comes from the first prepare, through resizeToScreen.
        // The Mac flag is the same value later passed to resize and framebufferClear.
        super(1, 1, useDepthIn, Minecraft.IS_RUNNING_ON_MAC);
    }

    private static void resizeToScreen(Framebuffer framebuffer) {
        Minecraft mc = Minecraft.getInstance();
        // Reallocates only when the width or height differs from the current scaled resolution, so
        // calling prepare every frame costs no resize while the window size stays the same.
        if (framebuffer.framebufferWidth != mc.getScaledResolution()
                .getScaledWidth()
                || framebuffer.framebufferHeight != mc.getScaledResolution()
                .getScaledHeight()) {
            // Math.max keeps each side at least one pixel, so a scaled size of 0 still yields a
            // 1-pixel buffer rather than an empty one.
            framebuffer.resize(
                    Math.max(mc.getScaledResolution()
                            .getScaledWidth(), 1),
                    Math.max(mc.getScaledResolution()
                            .getScaledHeight(), 1),
                    Minecraft.IS_RUNNING_ON_MAC);
        }
    }

    public static void drawFullscreenQuad() {
        Minecraft mc = Minecraft.getInstance();
        MainWindow sr = mc.getScaledResolution();
        Tessellator tessellator = Tessellator.getInstance();
        BufferBuilder bufferBuilder = tessellator.getBuffer();
        float width = sr.getScaledWidthF();
        float height = sr.getScaledHeightF();
        // Texture v is 1 at screen y 0 and 0 at screen y height, which flips the image vertically:
        // GL framebuffer textures have their origin at the bottom left, while GUI y grows
        // downward.
        bufferBuilder.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX);
        bufferBuilder.pos(
                        0.0, 0.0, 0.0)
                .tex(0.0F, 1.0F)
                .endVertex();
        bufferBuilder.pos(
                        0.0, height, 0.0)
                .tex(0.0F, 0.0F)
                .endVertex();
        bufferBuilder.pos(
                        width, height, 0.0)
                .tex(1.0F, 0.0F)
                .endVertex();
        bufferBuilder.pos(
                        width, 0.0, 0.0)
                .tex(1.0F, 1.0F)
                .endVertex();
        tessellator.draw();
    }

    /**
     * The same quad and texture flip as drawFullscreenQuad, plus a per-vertex colour. All four
     * corners get the same packed colour, so the bound texture is tinted evenly.
     */
    public static void drawColoredQuad(int color) {
        Minecraft mc = Minecraft.getInstance();
        MainWindow sr = mc.getScaledResolution();
        Tessellator tessellator = Tessellator.getInstance();
        BufferBuilder bufferBuilder = tessellator.getBuffer();
        float width = sr.getScaledWidthF();
        float height = sr.getScaledHeightF();
        bufferBuilder.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX_COLOR);
        bufferBuilder.pos(
                        0.0, 0.0, 0.0)
                .color(color)
                .tex(0.0F, 1.0F)
                .endVertex();
        bufferBuilder.pos(
                        0.0, height, 0.0)
                .color(color)
                .tex(0.0F, 0.0F)
                .endVertex();
        bufferBuilder.pos(
                        width, height, 0.0)
                .color(color)
                .tex(1.0F, 0.0F)
                .endVertex();
        bufferBuilder.pos(
                        width, 0.0, 0.0)
                .color(color)
                .tex(1.0F, 1.0F)
                .endVertex();
        tessellator.draw();
    }

    /**
     * Returns this so the call can be chained onto the constructor. It only affects filter changes
     * made after it is called.
     */
    public FilterFramebuffer nearest() {
        nearest = true;
        return this;
    }

    @Override
    public void setFramebufferFilter(int framebufferFilterIn) {
        // Whenever a filter change comes through this override, the nearest flag wins over the
        // caller's argument, so a filter reset cannot switch the buffer back to another mode.
        super.setFramebufferFilter(nearest ? GL11.GL_NEAREST : framebufferFilterIn);
    }

    /**
     * Resizing comes first so the clear and the bind act on the correctly sized attachment. After
     * this call, drawing goes into this buffer until another target is bound.
     */
    public void prepare() {
        resizeToScreen(this);
        framebufferClear(Minecraft.IS_RUNNING_ON_MAC);
        bindFramebuffer(false);
    }

    /**
     * Binds this buffer's own texture and draws it over the scaled screen into whatever target is
     * currently bound, normally the main framebuffer after prepare's target has been left.
     */
    public void draw() {
        bindFramebufferTexture();
        drawFullscreenQuad();
    }

    public void drawWithColor(int color) {
        bindFramebufferTexture();
        drawColoredQuad(color);
    }

    /**
     * Binds the other framebuffer's texture, not this one's, and draws it full screen into the
     * currently bound target.
     */
    public void drawOnto(Framebuffer bFramebuffer) {
        bFramebuffer.bindFramebufferTexture();
        drawFullscreenQuad();
    }

    /**
     * Checks and resizes its height with getScaledHeightRaw rather than getScaledHeight, while its
     * quad still spans getScaledHeightF.
     */
    public static class ScaledFramebuffer extends Framebuffer {
        private boolean nearest;

        public ScaledFramebuffer(boolean useDepthIn) {
            super(1, 1, useDepthIn, Minecraft.IS_RUNNING_ON_MAC);
        }

        /**
         * Unlike the outer class's helper, this is a public instance method, but it reads and
         * resizes only the framebuffer passed in.
         */
        public void resizeToScreen(Framebuffer framebuffer) {
            Minecraft mc = Minecraft.getInstance();
            if (framebuffer.framebufferWidth != mc.getScaledResolution()
                    .getScaledWidth()
                    || framebuffer.framebufferHeight != mc.getScaledResolution()
                    .getScaledHeightRaw()) {
                framebuffer.resize(
                        Math.max(mc.getScaledResolution()
                                .getScaledWidth(), 1),
                        Math.max(mc.getScaledResolution()
                                .getScaledHeightRaw(), 1),
                        Minecraft.IS_RUNNING_ON_MAC);
            }
        }

        public static void drawFullscreenQuad() {
            BufferBuilder bufferBuilder = Tessellator.getInstance()
                    .getBuffer();
            Tessellator tessellator = Tessellator.getInstance();
            // Every far coordinate is clamped to at least 1, so a zero scaled size still produces
            // a one-unit quad. The texture flip is the same as in the outer quad.
            bufferBuilder.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX);
            bufferBuilder.pos(
                            0.0, 0.0, 0.0)
                    .tex(0.0F, 1.0F)
                    .endVertex();
            bufferBuilder.pos(
                            0.0, Math.max(RenderContext.minecraft.getScaledResolution()
                                    .getScaledHeightF(), 1), 0.0)
                    .tex(0.0F, 0.0F)
                    .endVertex();
            bufferBuilder.pos(
                            Math.max(RenderContext.minecraft.getScaledResolution()
                                    .getScaledWidthF(), 1), Math.max(RenderContext.minecraft.getScaledResolution()
                                    .getScaledHeightF(), 1),
                            0.0)
                    .tex(1.0F, 0.0F)
                    .endVertex();
            bufferBuilder.pos(
                            Math.max(RenderContext.minecraft.getScaledResolution()
                                    .getScaledWidthF(), 1), 0.0, 0.0)
                    .tex(1.0F, 1.0F)
                    .endVertex();
            tessellator.draw();
        }

        /**
         * Uses the unclamped scaled width and height, unlike this class's drawFullscreenQuad.
         */
        public static void drawColoredQuad(int color) {
            Minecraft mc = Minecraft.getInstance();
            MainWindow sr = mc.getScaledResolution();
            Tessellator tessellator = Tessellator.getInstance();
            BufferBuilder bufferBuilder = tessellator.getBuffer();
            float width = sr.getScaledWidthF();
            float height = sr.getScaledHeightF();
            bufferBuilder.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX_COLOR);
            bufferBuilder.pos(
                            0.0, 0.0, 0.0)
                    .color(color)
                    .tex(0.0F, 1.0F)
                    .endVertex();
            bufferBuilder.pos(
                            0.0, height, 0.0)
                    .color(color)
                    .tex(0.0F, 0.0F)
                    .endVertex();
            bufferBuilder.pos(
                            width, height, 0.0)
                    .color(color)
                    .tex(1.0F, 0.0F)
                    .endVertex();
            bufferBuilder.pos(
                            width, 0.0, 0.0)
                    .color(color)
                    .tex(1.0F, 1.0F)
                    .endVertex();
            tessellator.draw();
        }

        public ScaledFramebuffer nearest() {
            nearest = true;
            return this;
        }

        @Override
        public void setFramebufferFilter(int framebufferFilterIn) {
            super.setFramebufferFilter(nearest ? GL11.GL_NEAREST : framebufferFilterIn);
        }

        /**
         * With clear false, the previous contents stay, so several passes can build up in the same
         * buffer. The bind passes true, whereas the outer prepare passes false.
         */
        public void prepare(boolean clear) {
            resizeToScreen(this);
            if (clear) {
                framebufferClear(Minecraft.IS_RUNNING_ON_MAC);
            }
            bindFramebuffer(true);
        }

        public void unbindAndBlend() {
            // After this buffer is released, the main game framebuffer is rebound with the same
            // true argument that prepare uses, so later drawing goes back to the screen.
            unbindFramebuffer();
            Minecraft.getInstance().getFramebuffer().bindFramebuffer(true);
        }

        public void draw() {
            bindFramebufferTexture();
            drawFullscreenQuad();
        }

        public void drawWithColor(int color) {
            bindFramebufferTexture();
            drawColoredQuad(color);
        }

        public void drawOnto(Framebuffer bFramebuffer) {
            bFramebuffer.bindFramebufferTexture();
            drawFullscreenQuad();
        }
    }
}
