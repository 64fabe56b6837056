package brinelin;

import org.lwjgl.opengl.GL11;

public class RenderUtils {
    /**
     * x2 and y2 are a width and a height, not corners; they are turned into absolute corners
     * before the shadow and gradient calls. The gradient gets round*2 because it treats its round
     * argument as a diameter.
     */
    public static void drawRoundedRect(float x, float y, float x2, float y2, float round,
                                       float shadowSize, int color, int color2, int color3, int color4, boolean bloom,
                                       boolean rect, boolean shadow) {

        ShapeRenderer.INSTANCE.drawShape(x, y, x2, y2, new RoundedShape(round), 50);
        if (shadow) {
            RenderUtils.drawShadow(x, y, x2 + x, y2 + y, round, shadowSize, color, color2, color3, color4, bloom);
        }
        if (rect) {
            RenderUtils.drawRoundedRectGradient(x, y, x2 + x, y2 + y, round*2, color, color2, color3, color4, bloom);
        }

        // Resets the color so later textured draws are not tinted.
        GlStateManager.setColor(1.0f, 1.0f, 1.0f, 1.0f);

    }
    /**
     * Corner colors map as in drawGradientQuad.
     */
    public static void drawGradientRectPos(float xpos, float ypos, float x2pos, float y2pos, int color1, int color2, int color3, int color4, boolean bloom) {
        int colorid1;
        int colorid2;
        int colorid3;
        int colorid4;
        float x = xpos;
        float y = ypos;
        float w = x2pos - xpos;
        float h = y2pos - ypos;
        colorid1 = color1;
        colorid2 = color2;
        colorid3 = color3;
        colorid4 = color4;
        RenderUtils.drawGradientQuad(x, y, x + w, y + h, colorid1, colorid2, colorid3, colorid4, bloom);
    }

    /**
     * round is the full diameter, so each corner radius is round/2. For example, x=0, x2=100,
     * round=20 gives a center from 10 to 90 and corners of radius 10 centered at 10 and 90. The
     * fill is the center, four corner fans and four edge strips, so the pieces meet without gaps.
     */
    public static void drawRoundedRectGradient(float x, float y, float x2, float y2, float round, int color, int color2,
                                               int color3, int color4, boolean bloom) {
        if (bloom) {
            GlHelper.blendFuncSeparate(770, 1, 0, 1);
        }

        RenderUtils.drawGradientQuad(x + round / 2, y + round / 2, x2 - round / 2, y2 - round / 2, color4, color3, color2,
                color, bloom);

        RenderUtils.drawRoundCorner(x + round / 2, y + round / 2, round / 2, 0, color, color, bloom);
        RenderUtils.drawRoundCorner(x + round / 2, y2 - round / 2, round / 2, 5, color4, color4, bloom);
        RenderUtils.drawRoundCorner(x2 - round / 2, y + round / 2, round / 2, 7, color2, color2, bloom);
        RenderUtils.drawRoundCorner(x2 - round / 2, y2 - round / 2, round / 2, 6, color3, color3, bloom);
        RenderUtils.drawGradientRectPos(x, y + round / 2, x + round / 2, y2 - round / 2, color4, color4, color, color,
                bloom);

        RenderUtils.drawGradientRectPos(x + round / 2, y, x2 - round / 2, y + round / 2, color, color2, color2, color,
                bloom);

        RenderUtils.drawGradientRectPos(x2 - round / 2, y + round / 2, x2, y2 - round / 2, color3, color3, color2, color2,
                bloom);

        RenderUtils.drawGradientRectPos(x + round / 2, y2 - round / 2, x2 - round / 2, y2, color4, color3, color3, color4,
                bloom);

        if (bloom) {
            GlHelper.blendFuncSeparate(770, 1, 0, 1);
        }
    }

    /**
     * part selects the quarter: 0 is top-left, 7 top-right, 6 bottom-right, 5 bottom-left. For
     * part 0, i runs 0..90 and the angle 180..270 degrees, giving (x, y-r) first and (x-r, y)
     * last. The fan is the center plus 6 arc points.
     */
    public static void drawRoundCorner(double x, double y, float radius, int part, int color, int endcolor, boolean bloom) {

        GlStateManager.disableTexture2D();

        GlStateManager.enableBlend();
        GlStateManager.disableCull();

        if (bloom)
            GlHelper.blendFuncSeparate(770, 1, 0, 1);
        else
            GlHelper.blendFuncSeparate(770, -1, 0, 1);
        GlStateManager.shadeModel(GL11.GL_SMOOTH);

        Tessellator tessellator = Tessellator.getInstance();
        BufferBuilder bufferbuilder = tessellator.getBuffer();
        bufferbuilder.begin(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.POSITION_COLOR);
        bufferbuilder.pos(x, y, 0.0D).color(color).endVertex();
        final double TWICE_PI = Math.PI * 2;

        // part selects the quarter circle, 90 degrees each
        for (int i = part * 90; i <= part * 90 + 90; i += 18) {
            double angle = (TWICE_PI * i / 360) + Math.toRadians(180);
            bufferbuilder.pos(x + Math.sin(angle) * radius, y + Math.cos(angle) * radius, 0.0D).color(endcolor)
                    .endVertex();

        }
        tessellator.draw();

        if (bloom) {
            GlHelper.blendFuncSeparate(770, 1, 0, 1);
        }
        GlStateManager.shadeModel(GL11.GL_FLAT);
        GlStateManager.enableTexture2D();
        GlStateManager.disableCull();
        GlStateManager.disableBlend();
    }

    /**
     * Takes absolute corners and insets them by round, so each shadow corner shares its center
     * with the rect's corner. When bloom is on, the outer edge fades to 0, which adds nothing
     * under additive blending. Otherwise it fades to the same color with alpha 0.
     */
    public static void drawShadow(float x, float y, float x2, float y2, float round, float shadowSize, int color, int color2, int color3, int color4, boolean bloom) {
        x += round;
        x2 -= round;
        y += round;
        y2 -= round;
        // Depth testing is off so the shadow is not rejected where it overlaps the rect.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        if (bloom) {
            GlHelper.blendFuncSeparate(770, 1, 0, 1);
        }

        RenderUtils.drawShadowCorner(x, y, -180, -90, round, shadowSize, color, bloom ? 0 : ColorUtils.withAlpha(color, 0), bloom);

        RenderUtils.drawGradientQuad(x, y - round - shadowSize, x2, y - round, color, color2, bloom ? 0 : ColorUtils.withAlpha(color2, 0), bloom ? 0 : ColorUtils.withAlpha(color, 0), bloom);

        RenderUtils.drawShadowCorner(x2, y, 90, 180, round, shadowSize, color2, bloom ? 0 : ColorUtils.withAlpha(color2, 0), bloom);

        RenderUtils.drawGradientQuad(x2 + round, y, x2 + round + shadowSize, y2, color3, bloom ? 0 : ColorUtils.withAlpha(color3, 0), bloom ? 0 : ColorUtils.withAlpha(color2, 0), color2, bloom);

        RenderUtils.drawShadowCorner(x2, y2, 0, 90, round, shadowSize, color3, bloom ? 0 : ColorUtils.withAlpha(color3, 0), bloom);

        RenderUtils.drawGradientQuad(x, y2 + round, x2, y2 + round + shadowSize, bloom ? 0 : ColorUtils.withAlpha(color4, 0), bloom ? 0 : ColorUtils.withAlpha(color3, 0), color3, color4, bloom);

        RenderUtils.drawShadowCorner(x, y2, -90, 0, round, shadowSize, color4, bloom ? 0 : ColorUtils.withAlpha(color4, 0), bloom);

        RenderUtils.drawGradientQuad(x - round - shadowSize, y, x - round, y2, bloom ? 0 : ColorUtils.withAlpha(color4, 0), color4, color, bloom ? 0 : ColorUtils.withAlpha(color, 0), bloom);

        if (bloom) {
            GlHelper.blendFuncSeparate(770, 1, 0, 1);
        }
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    /**
     * Corner colors: color bottom-left, color2 bottom-right, color3 top-right, color4 top-left.
     */
    public static void drawGradientQuad(float x, float y, float x2, float y2, int color, int color2, int color3,
                                        int color4, boolean blend) {
        GlStateManager.enableBlend();

        if (blend)
            GlHelper.blendFuncSeparate(770, 1, 0, 1);
        GlStateManager.disableTexture2D();
        GL11.glShadeModel(GL11.GL_SMOOTH);
        // Alpha testing is off during the draw so low-alpha parts of the gradient are not
        // discarded; it is turned back on below.
        GL11.glDisable(3008);

        RenderContext.bufferBuilder.begin(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.POSITION_COLOR);

        RenderContext.bufferBuilder.pos(x2, y, 0).color(color3).endVertex();
        RenderContext.bufferBuilder.pos(x, y, 0).color(color4).endVertex();
        RenderContext.bufferBuilder.pos(x, y2, 0).color(color).endVertex();
        RenderContext.bufferBuilder.pos(x2, y2, 0).color(color2).endVertex();
        RenderContext.tessellator.draw();
        if (blend) {
            GlHelper.blendFuncSeparate(770, 1, 0, 1);
        }
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glShadeModel(GL11.GL_FLAT);
        GlHelper.disableTexture();
        GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);
    }

    /**
     * Unpacks ARGB. For example, 0x80FF0000 gives alpha 128/255, about 0.502, red 1 and green and
     * blue 0. The input is returned unchanged.
     */
    public static int setGlColor(int color) {
        float alpha = (float) (color >> 24 & 255) / 255;
        float red = (float) (color >> 16 & 255) / 255;
        float green = (float) (color >> 8 & 255) / 255;
        float blue = (float) (color & 255) / 255;
        GL11.glColor4f(red, green, blue, alpha);
        return color;
    }


    /**
     * Ring segment drawn as a triangle strip of inner/outer pairs every 18 degrees. The inner edge
     * uses color and the outer edge uses endColor. For example, -180..-90 goes from (x, y-r) to
     * (x-r, y), the top-left corner.
     */
    public static void drawShadowCorner(double x, double y, int startAngle, int endAngle, float radius, float shadowSize,
                                        int color, int endColor, boolean bloom) {

        GlStateManager.enableBlend();

        GlHelper.disableTexture();

        GlStateManager.shadeModel(GL11.GL_SMOOTH);
        GL11.glDisable(3008);
        if (bloom) {
            GlHelper.blendFuncSeparate(770, 1, 0, 1);
        }
        GlStateManager.shadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        for (int i = startAngle; i <= endAngle; i += 18) {
            setGlColor(color);

            double x1 = x + Math.sin(((i * Math.PI) / 180)) * radius;
            double y1 = y + Math.cos(((i * Math.PI) / 180)) * radius;

            double x2 = x + Math.sin(((i * Math.PI) / (180))) * (radius + shadowSize);
            double y2 = y + Math.cos(((i * Math.PI) / (180))) * (radius + shadowSize);
            // only emit vertices when inner and outer points are far enough apart
            if (MathHelper.delta(x1, x2) >= 0.35f || MathHelper.delta(y1, y2) >= 0.35f) {
                GL11.glVertex2d(x1, y1);
            }
            setGlColor(endColor);

            if (MathHelper.delta(x1, x2) >= 0.35f || MathHelper.delta(y1, y2) >= 0.35f) {

                GL11.glVertex2d(x2, y2);
            }

        }
        GL11.glEnd();

        if (bloom) {
            GlHelper.blendFuncSeparate(770, 1, 0, 1);
        }
        GL11.glEnable(3008);
        GlHelper.enableTexture();
        GlStateManager.shadeModel(GL11.GL_FLAT);
        GlHelper.disableBlend();
    }
}
