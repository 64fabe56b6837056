/*
 * A collection of static 2-D and 3-D drawing helpers for the client's GUI and world overlays, with
 * colours handled throughout as packed ARGB ints split by shifts of 24, 16, 8 and 0. Many shape
 * calls go through the nested ShaderRender: it starts a shader program, sets uniforms with sizes
 * and radii doubled, and draws one quad over the target rectangle. Older helpers build triangle
 * fans, strips and quads directly through the tessellator or immediate-mode GL. Static state
 * shared between calls includes the blurred-shadow and URL texture caches, the deferred task queue
 * that flushDeferred drains, the Scissor clip stack, and RoundedBatch's per-radius rectangle
 * lists, which flush draws and then clears.
 */
package brinelin;

import com.google.common.collect.Lists;
import com.google.common.collect.Queues;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.imageio.ImageIO;

import org.joml.Vector2d;
import org.joml.Vector4i;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.EXTPackedDepthStencil;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;

public class RenderUtils implements McAccess {
    /**
     * The shape drawing calls, as callers reach them.
     */
    public static final ShaderRender draw = new ShaderRender(), shapes = draw, renderer = draw, rounded = draw, render2D = draw;
    /**
     * BlurRender has no fields, so this one shared instance serves every caller.
     */
    public static final BlurRender blur = new BlurRender();
    /**
     * Scissor's members are static and its constructor is private. The enclosing class can still
     * create this instance, and calls through it reach the same static clip state.
     */
    public static final Scissor scissor = new Scissor();
    /**
     * The nested subclass, so calls through this instance reach both its own helpers and the
     * static ones it inherits from brinelin.ColorUtils.
     */
    public static final ColorUtils colorUtils = new ColorUtils();

    public static int applyAlpha(int color, int alpha) {
        // Pure alias: both names end at the same withAlpha.
        return withAlpha(color, alpha);
    }

    public static int withAlpha(int color, int alpha) {
        // Inside RenderUtils the name ColorUtils resolves to the nested subclass, so this reaches
        // the withAlpha it inherits from brinelin.ColorUtils.
        return ColorUtils.withAlpha(color, alpha);
    }

    public static boolean isHovered(double mouseX, double mouseY, float x, float y, float width, float height) {
        // Inclusive on all four edges. For x=10 and width=20, both mouseX 10 and mouseX 30 count
        // as hovered.
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }

    /** Panels drawn over the game: a rounded rectangle of the default colour at the given opacity. */
    public static class BlurRender {
        public void drawRect(float x, float y, float width, float height, org.joml.Vector4f radii, int alpha) {
            // The vector's x, y, z and w become the CornerRadius fields in that order. getColor
            // keeps the default palette colour's RGB and replaces its alpha with alpha clamped to
            // 0..255.
            ShaderRender.drawRoundedRectCorners(x, y, width, height, new CornerRadius(radii.x, radii.y, radii.z, radii.w), getColor(Palette.DEFAULT, alpha));
        }
    }

    /**
     * Here x2 and y2 are a width and a height, not a corner: the shadow and gradient helpers
     * receive x2 + x and y2 + y as the far corner.
     */
    public static void drawRoundedRect(float x, float y, float x2, float y2, float round,
                                       float shadowSize, int color, int color2, int color3, int color4, boolean bloom,
                                       boolean rect, boolean shadow) {

        // Draws the rounded shape first, then the optional shadow, then the optional gradient
        // body, so the body lands on top of the shadow.
        ShapeRenderer.INSTANCE.drawShape(x, y, x2, y2, new RoundedShape(round), 50);
        if (shadow) {
            RenderUtils.drawShadow(x, y, x2 + x, y2 + y, round, shadowSize, color, color2, color3, color4, bloom);
        }
        if (rect) {
            // round is doubled because drawRoundedRectGradient uses round / 2 as its corner
            // radius, so the drawn corner radius equals the round passed in here.
            RenderUtils.drawRoundedRectGradient(x, y, x2 + x, y2 + y, round*2, color, color2, color3, color4, bloom);
        }

        // Resets the GL colour to opaque white so the tint does not leak into later textured
        // draws.
        GlStateManager.setColor(1.0f, 1.0f, 1.0f, 1.0f);

    }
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
        // Converts the two corners to a width and height and back, so the quad spans exactly
        // xpos..x2pos and ypos..y2pos, with the four colours passed on in the same order.
        RenderUtils.drawGradientQuad(x, y, x + w, y + h, colorid1, colorid2, colorid3, colorid4, bloom);
    }

    /**
     * Builds a rounded rectangle from nine pieces, with r = round / 2: a centre quad inset by r on
     * every side, four quarter-circle fans centred on the inset corners, and four edge strips. For
     * x=0, x2=100 and round=20, each corner fan is centred 10 in from both edges and has radius
     * 10.
     */
    public static void drawRoundedRectGradient(float x, float y, float x2, float y2, float round, int color, int color2,
                                               int color3, int color4, boolean bloom) {
        if (bloom) {
            // With bloom, the colour blend is additive (source times alpha, plus the destination),
            // so overlapping pieces brighten instead of covering each other. ZERO, ONE for alpha
            // leaves the destination alpha as it was.
            GlState.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ONE);
        }

        RenderUtils.drawGradientQuad(x + round / 2, y + round / 2, x2 - round / 2, y2 - round / 2, color4, color3, color2,
                color, bloom);

        // The part numbers select which quarter drawRoundCorner fans out. Each corner passes the
        // same colour as start and end, so its fan is solid.
        RenderUtils.drawRoundCorner(x + round / 2, y + round / 2, round / 2, 0, color, color, bloom);
        RenderUtils.drawRoundCorner(x + round / 2, y2 - round / 2, round / 2, 5, color4, color4, bloom);
        RenderUtils.drawRoundCorner(x2 - round / 2, y + round / 2, round / 2, 7, color2, color2, bloom);
        RenderUtils.drawRoundCorner(x2 - round / 2, y2 - round / 2, round / 2, 6, color3, color3, bloom);
        // The left, top, right and bottom strips fill the r-wide bands between the corner fans.
        // Together with the centre quad they tile the whole rectangle, except outside the corner
        // arcs.
        RenderUtils.drawGradientRectPos(x, y + round / 2, x + round / 2, y2 - round / 2, color4, color4, color, color,
                bloom);

        RenderUtils.drawGradientRectPos(x + round / 2, y, x2 - round / 2, y + round / 2, color, color2, color2, color,
                bloom);

        RenderUtils.drawGradientRectPos(x2 - round / 2, y + round / 2, x2, y2 - round / 2, color3, color3, color2, color2,
                bloom);

        RenderUtils.drawGradientRectPos(x + round / 2, y2 - round / 2, x2 - round / 2, y2, color4, color3, color3, color4,
                bloom);

        if (bloom) {
            GlState.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ONE);
        }
    }

    /**
     * Draws a filled quarter circle as a triangle fan. The centre vertex is in color, followed by
     * rim points every 18 degrees from part*90 to part*90+90 (six points) in endcolor, and smooth
     * shading blends from centre to rim.
     */
    public static void drawRoundCorner(double x, double y, float radius, int part, int color, int endcolor, boolean bloom) {

        GlStateManager.disableTexture2D();

        GlStateManager.enableBlend();
        // Culling is off, so the fan appears whichever way its winding faces.
        GlStateManager.disableCull();

        if (bloom)
            GlState.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ONE);
        else
            GlState.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ZERO, GL11.GL_ONE);
        GlStateManager.shadeModel(GL11.GL_SMOOTH);

        Tessellator tessellator = Tessellator.getInstance();
        BufferBuilder bufferbuilder = tessellator.getBuffer();
        bufferbuilder.begin(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.POSITION_COLOR);
        bufferbuilder.pos(x, y, 0.0D).color(color).endVertex();
        final double TWICE_PI = Math.PI * 2;

        // part selects the quarter circle, 90 degrees each
        for (int i = part * 90; i <= part * 90 + 90; i += 18) {
            // Adding 180 degrees, with sin for x and cos for y, puts part 0 at the top-left: i=0
            // gives (x, y - radius) and i=90 gives (x - radius, y). Parts 5, 6 and 7 run from 450
            // to 720 degrees, which wrap to the bottom-left, bottom-right and top-right quarters.
            double angle = (TWICE_PI * i / 360) + Math.toRadians(180);
            bufferbuilder.pos(x + Math.sin(angle) * radius, y + Math.cos(angle) * radius, 0.0D).color(endcolor)
                    .endVertex();

        }
        tessellator.draw();

        if (bloom) {
            GlState.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ONE);
        }
        // Switches back to flat shading, texturing on and blending off for textured drawing that
        // follows. Blending is switched off outright; no saved value is restored.
        GlStateManager.shadeModel(GL11.GL_FLAT);
        GlStateManager.enableTexture2D();
        GlStateManager.disableCull();
        GlStateManager.disableBlend();
    }

    /**
     * Draws a soft border around the rectangle: four corner rings from drawShadowCorner and four
     * edge quads. Each shades from the solid colour on the rectangle's outline to a transparent
     * colour shadowSize further out.
     */
    public static void drawShadow(float x, float y, float x2, float y2, float round, float shadowSize, int color, int color2, int color3, int color4, boolean bloom) {
        // The corners are pulled in by round so they can serve as centres for the corner rings. A
        // ring's inner radius of round then puts its inner edge back on the original outline.
        x += round;
        x2 -= round;
        y += round;
        y2 -= round;
        // Depth testing is off, so the shadow is not hidden by depth left behind by earlier
        // geometry. It is switched back on at the end.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        if (bloom) {
            GlState.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ONE);
        }

        // With bloom, the outer colour is 0 (transparent black), which adds nothing under additive
        // blending. Without bloom, withAlpha(color, 0) keeps the hue and clears only the alpha.
        // The angles -180..-90 put this ring on the top-left corner.
        RenderUtils.drawShadowCorner(x, y, -180, -90, round, shadowSize, color, bloom ? 0 : ColorUtils.withAlpha(color, 0), bloom);

        // The top edge band, from y - round - shadowSize to y - round, lies directly above the
        // straight part of the outline.
        RenderUtils.drawGradientQuad(x, y - round - shadowSize, x2, y - round, color, color2, bloom ? 0 : ColorUtils.withAlpha(color2, 0), bloom ? 0 : ColorUtils.withAlpha(color, 0), bloom);

        // Angles 90..180 run from (x2 + r, y) to (x2, y - r), the top-right corner. The next two
        // rings, 0..90 and -90..0, cover the bottom-right and bottom-left.
        RenderUtils.drawShadowCorner(x2, y, 90, 180, round, shadowSize, color2, bloom ? 0 : ColorUtils.withAlpha(color2, 0), bloom);

        RenderUtils.drawGradientQuad(x2 + round, y, x2 + round + shadowSize, y2, color3, bloom ? 0 : ColorUtils.withAlpha(color3, 0), bloom ? 0 : ColorUtils.withAlpha(color2, 0), color2, bloom);

        RenderUtils.drawShadowCorner(x2, y2, 0, 90, round, shadowSize, color3, bloom ? 0 : ColorUtils.withAlpha(color3, 0), bloom);

        RenderUtils.drawGradientQuad(x, y2 + round, x2, y2 + round + shadowSize, bloom ? 0 : ColorUtils.withAlpha(color4, 0), bloom ? 0 : ColorUtils.withAlpha(color3, 0), color3, color4, bloom);

        RenderUtils.drawShadowCorner(x, y2, -90, 0, round, shadowSize, color4, bloom ? 0 : ColorUtils.withAlpha(color4, 0), bloom);

        RenderUtils.drawGradientQuad(x - round - shadowSize, y, x - round, y2, bloom ? 0 : ColorUtils.withAlpha(color4, 0), color4, color, bloom ? 0 : ColorUtils.withAlpha(color, 0), bloom);

        if (bloom) {
            GlState.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ONE);
        }
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    /**
     * Corner colours are color4 at (x, y), color3 at (x2, y), color at (x, y2) and color2 at (x2,
     * y2). The four-vertex fan forms two triangles that share the (x2, y) vertex.
     */
    public static void drawGradientQuad(float x, float y, float x2, float y2, int color, int color2, int color3,
                                        int color4, boolean blend) {
        GlStateManager.enableBlend();

        if (blend)
            GlState.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ONE);
        GlStateManager.disableTexture2D();
        GL11.glShadeModel(GL11.GL_SMOOTH);
        // Alpha testing is off so nearly transparent parts of the gradient are not discarded. It
        // is switched back on afterwards.
        GL11.glDisable(GL11.GL_ALPHA_TEST);

        RenderContext.BUFFER.begin(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.POSITION_COLOR);

        RenderContext.BUFFER.pos(x2, y, 0).color(color3).endVertex();
        RenderContext.BUFFER.pos(x, y, 0).color(color4).endVertex();
        RenderContext.BUFFER.pos(x, y2, 0).color(color).endVertex();
        RenderContext.BUFFER.pos(x2, y2, 0).color(color2).endVertex();
        RenderContext.TESSELLATOR.draw();
        if (blend) {
            GlState.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ONE);
        }
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glShadeModel(GL11.GL_FLAT);
        GlState.enableTexture();
        // Resets the current colour to opaque white for later draws.
        GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);
    }

    /**
     * Returns its argument unchanged so it can be used inline. For example, 0x80FF0000 sets alpha
     * 128/255 ≈ 0.502, red 1, green 0 and blue 0.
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
     * Builds a ring segment as a triangle strip. Every 18 degrees from startAngle to endAngle it
     * alternates an inner point at radius (in color) with an outer point at radius + shadowSize
     * (in endColor). Angle 0 points along +y, because x uses sin and y uses cos.
     */
    public static void drawShadowCorner(double x, double y, int startAngle, int endAngle, float radius, float shadowSize,
                                        int color, int endColor, boolean bloom) {

        GlStateManager.enableBlend();

        GlState.disableTexture();

        GlStateManager.shadeModel(GL11.GL_SMOOTH);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        if (bloom) {
            GlState.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ONE);
        }
        GlStateManager.shadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        for (int i = startAngle; i <= endAngle; i += 18) {
            // Immediate mode takes the current colour for each vertex, so the colour is set again
            // before each inner and each outer vertex.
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

            // This repeats the inner vertex's test with the same values, so inner and outer
            // vertices are emitted or skipped together and the strip keeps its inner/outer
            // alternation.
            if (MathHelper.delta(x1, x2) >= 0.35f || MathHelper.delta(y1, y2) >= 0.35f) {

                GL11.glVertex2d(x2, y2);
            }

        }
        GL11.glEnd();

        if (bloom) {
            GlState.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ONE);
        }
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GlState.enableTexture();
        GlStateManager.shadeModel(GL11.GL_FLAT);
        GlState.disableBlend();
    }
    public static int getColor(int color, int alpha) {
        // For example, color 0x123456 with alpha 300 gives 0xFF123456, because the alpha clamps to
        // 255. Any alpha already in color is dropped by the 0xFFFFFF mask.
        alpha = MathHelper.clamp(alpha, 0, 255);
        return (alpha << 24) | (color & 0xFFFFFF);
    }
    /** A matrix stack holding the camera's view: offsets from the camera go in (for the post-world pass). */
    public static MatrixStack createStack(float partialTicks, Camera camera) {
        // Starts from a fresh identity MatrixStack, then applies the same half turn and camera
        // rotation as the two-argument overload.
        return createStack(new MatrixStack(), camera);
    }

    /** A stack starting from base, then turned to the camera's view. */
    public static MatrixStack createStack(MatrixStack base, Camera camera) {
        MatrixStack stack = new MatrixStack();
        // Copies base's top matrix, turns it half a turn (pi radians) about Y, then applies the
        // camera's rotation.
        stack.getLast().set(base.getLast()).rotateY((float) Math.PI);
        stack.multiply(camera.getRotation());
        return stack;
    }

    /** Whether the entity is drawn: not the one the view follows while seen from its eyes. */
    public static boolean shouldRender(Entity entity) {
        // True for every entity except the view entity, and true for the view entity as well when
        // the camera is in third person.
        return entity != mc.getRenderViewEntity() || mc.getRenderManager().camera.isThirdPerson();
    }

    public static int setAlpha(int color, int alpha) {
        // Alias of getColor: clamps alpha to 0..255 and replaces the top byte.
        return getColor(color, alpha);
    }

    public static MatrixStack applyCameraRotation(MatrixStack matrices, Camera camera) {
        matrices.multiply(Vector3f.X_AXIS.rotationDegrees( 0));
        matrices.multiply(Vector3f.Y_AXIS.rotationDegrees( 0));
        return matrices;
    }
    public static void glColor(int rgb) {
        // glColor3f sets alpha to 1, so the ARGB alpha byte has no effect here.
        GL11.glColor3f(ColorUtils.red(rgb) / 255f, ColorUtils.green(rgb) / 255f, ColorUtils.blue(rgb) / 255f);
    }

    public static boolean isInside(int mouseX, int mouseY, int x, int y, int width, int height) {
        // Same inclusive test as isHovered. The int, float and double overloads differ only in
        // their parameter types.
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }

    public static boolean isInside(double mouseX, double mouseY, float x, float y, float width, float height) {
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }

    public static boolean isInside(double mouseX, double mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }

    public static class Render3D {
        /** Outlines the block's cube in the world pass (drawn relative to the camera), in the ARGB colour. */
        public static void drawBlockBox(BlockPos pos, int color) {
            // Subtracting the camera position places the block's minimum corner relative to the
            // camera, as drawing during the world pass expects.
            Vec3d cam = mc.getRenderManager().camera.getPosition();
            double x = pos.getX() - cam.x, y = pos.getY() - cam.y, z = pos.getZ() - cam.z;
            GlState.disableTexture2D();
            glColor(color);
            GL11.glBegin(GL11.GL_LINES);
            // Draws the twelve cube edges. i / 4 picks the axis each group of four runs along, and
            // the low two bits fix the edge's offsets on the other two axes. For i=5 the axis is
            // 1, a is 1 and b is 0, giving a vertical edge from (1,0,0) to (1,1,0).
            for (int i = 0; i < 12; i++) {
                int axis = i / 4, a = i & 1, b = (i >> 1) & 1;
                int[] from = axis == 0 ? new int[]{0, a, b} : axis == 1 ? new int[]{a, 0, b} : new int[]{a, b, 0};
                GL11.glVertex3d(x + from[0], y + from[1], z + from[2]);
                // Setting the running axis to 1 turns the start corner into the edge's end corner.
                // The array is created fresh each pass, so the change does not carry over.
                from[axis] = 1;
                GL11.glVertex3d(x + from[0], y + from[1], z + from[2]);
            }
            GL11.glEnd();
            GlState.enableTexture2D();
        }
    }

    /**
     * The nested subclass of brinelin.ColorUtils. Inside RenderUtils the bare name ColorUtils
     * means this class, so its methods take precedence over inherited ones with the same
     * signature.
     */
    public static class ColorUtils extends brinelin.ColorUtils {
        /** Red, green and blue in 0..1. */
        public static float[] toRgbFloats(int color) {
            // Returns the same four-element array as toFloatArray, so alpha is present as a fourth
            // value.
            return toFloatArray(color);
        }

        /**
         * Order is red, green, blue, alpha, each divided by 255. For example, 0xFF336699 gives
         * [0.2, 0.4, 0.6, 1.0].
         */
        public static float[] toFloatArray(int color) {
            return new float[]{
                    (color >> 16 & 255) / 255f,
                    (color >> 8 & 255) / 255f,
                    (color & 255) / 255f,
                    (color >> 24 & 255) / 255f
            };
        }
        public static int toArgb(int r, int g, int b, int a) {
            // The inputs are not masked, so each must already be in 0..255; otherwise its bits
            // spill into the neighbouring channel.
            return a << 24 | r << 16 | g << 8 | b;
        }
        public static int red(int hex) {
            // Shift binds more tightly than &, so this is (hex >> 16) & 255.
            return hex >> 16 & 255;
        }

        public static int green(int hex) {
            return hex >> 8 & 255;
        }

        public static int blue(int hex) {
            return hex & 255;
        }

        public static int alpha(int hex) {
            // >> is an arithmetic shift, but the & 255 mask drops the copied sign bits, so
            // 0xFF000000 gives 255 rather than -1.
            return hex >> 24 & 255;
        }
    }
    public static class ShaderRender {
        /** Runs drawing code as it is (the click GUI's scaled pass). */
        public static void runScaled(Runnable drawing) {
            drawing.run();
        }

        public static void drawOutline(float x, float y, float width, float height, float radius, float outlineThickness) {
            // The fill colour 0 is fully transparent, and -1 (0xFFFFFFFF) makes the outline opaque
            // white.
            drawOutline(x, y, width, height, radius, outlineThickness, 0, -1);
        }

        /** The texture of a player's skin, or of the default skin for that id when no such player is in the world. */
        public static int getSkinTexture(java.util.UUID uuid) {
            // Searches the loaded players one by one for a matching UUID. With no world loaded it
            // goes straight to SkinCache.
            PlayerEntity player = mc.world == null ? null : mc.world.getPlayers().stream().filter(p -> p.getUuid().equals(uuid)).findFirst().orElse(null);
            // Whichever skin location is chosen, it is resolved to a GL texture id through the
            // texture manager.
            return mc.getTextureManager().getGlTextureId(player != null ? player.getLocationSkin() : SkinCache.getSkin(uuid));
        }

        /**
         * Maps Objects.hash of the padded width, height and radius to a GL texture id. It is
         * shared by drawShadow, drawShadowGradient and drawShadowCorners, and nothing here removes
         * entries.
         */
        private static final HashMap<Integer, Integer> shadowCache = new HashMap<>();

        private static final ShaderProgram textShader = new ShaderProgram("text2");
        public static void drawText(CustomFont font, String text, float x, float y, float maxWidth, int color) {
            // The text shader stays active while the font draws, so its uniforms shape the glyphs.
            // maxWidth is sent as (x + maxWidth) * 2, a right edge doubled like other sizes in
            // this class.
            textShader.start();
            textShader.setUniform("inColor", (color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, (color >> 24 & 255) / 255f);
            textShader.setUniform("width", maxWidth);
            textShader.setUniform("maxWidth", (x + maxWidth) * 2);
            font.drawString(new MatrixStack(), text, x, y, color);
            textShader.stop();
        }
        static ShaderProgram headShader = new ShaderProgram("round-head");
        /**
         * Binds the skin, then draws a rounded quad through the head shader, offset by 2 on each
         * axis. The region uniforms here are 4, 8 and 32 on each axis, whereas
         * drawRoundRectTexture passes 0, 1 and 1 to cover a whole texture.
         */
        public static void drawHead(ResourceLocation skin, float x, float y, float width, float height, float radius, float alpha, float hurtPercent) {
            mc.getTextureManager().bindTexture(skin);
            GlState.enableBlend();
            GlState.pushMatrix();
            headShader.start();
            headShader.setUniform("size", width, height);
            headShader.setUniform("radius", radius);
            // hurtPercent passes to the shader unchanged; callers can get it from getHurtPercent.
            headShader.setUniform("hurt_time", hurtPercent);
            headShader.setUniform("alpha", alpha);
            headShader.setUniform("startX", 4f);
            headShader.setUniform("startY", 4f);
            headShader.setUniform("endX", 8f);
            headShader.setUniform("endY", 8f);
            headShader.setUniform("texXSize", 32f);
            headShader.setUniform("texYSize", 32f);
            headShader.drawQuad(x + 2, y + 2, width, height);
            headShader.stop();

            GlState.popMatrix();
            GlState.disableBlend();
        }

        private static Framebuffer stateFramebuffer = new Framebuffer(1, 1, false, true);
        private static Framebuffer PROGRESS = new Framebuffer(1, 1, false, true);
        /**
         * Two passes through the GRADIENT shader, with state clamped to 0..1. The first reads the
         * main framebuffer's texture and writes into stateFramebuffer. The second reads
         * stateFramebuffer back onto the main framebuffer.
         */
        public static void drawState(float state) {
            state = MathHelper.clamp(state, 0, 1);

            GlState.pushMatrix();
            GlState.color(1, 1, 1, 1);
            GlState.tryBlendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);

            // The returned framebuffer replaces the stored one, so the field must be reassigned
            // every call.
            stateFramebuffer = ShaderProgram.resizeFramebuffer(stateFramebuffer);
            stateFramebuffer.setDepthEnabled(false);
            stateFramebuffer.setStencilEnabled(true);
            ShaderProgram.GRADIENT.start();
            ShaderProgram.GRADIENT.setUniform("texture", 0);
            ShaderProgram.GRADIENT.setUniform("state", state);
            GlState.bindTexture( mc.getFramebuffer().framebufferTexture);
            stateFramebuffer.bindFramebuffer();
            ShaderProgram.drawQuads();
            ShaderProgram.GRADIENT.stop();

            // Stencil is switched on for the main framebuffer before it is rebound as the target
            // for the second pass.
            mc.getFramebuffer().setStencilEnabled(true);
            mc.getFramebuffer().bindFramebuffer();
            ShaderProgram.GRADIENT.start();
            ShaderProgram.GRADIENT.setUniform("texture", 0);
            ShaderProgram.GRADIENT.setUniform("state", state);
            GlState.bindTexture( stateFramebuffer.framebufferTexture);
            ShaderProgram.drawQuads();
            ShaderProgram.GRADIENT.stop();

            // Releases every shader binding before the colour, texture and matrix are reset.
            ShaderProgram.unbindAll();

            GlState.color(1, 1, 1, 1);
            GlState.bindTexture(0);
            GlState.popMatrix();
        }
        /**
         * Draws two adjacent triangles, the second in color.brighter(). Each is filled and then
         * outlined with smoothed lines, inside a 270-degree rotation about the origin rather than
         * about (x, y), so x and y are in the rotated frame.
         */
        public static void drawShadedShape(float x, float y, float width, float height, Color color) {
            GL11.glPushMatrix();
            GL11.glDisable(GL11.GL_TEXTURE_2D);

            setupLineRender(1.0f);

            GL11.glRotatef(270, 0, 0, 1);

            GL11.glBegin(GL11.GL_POLYGON);
            ColorUtils.setColor(color.getRGB());
            GL11.glVertex2f(x, y - 2);
            GL11.glVertex2f(x + width, y + height);
            GL11.glVertex2f(x + width, y);
            GL11.glVertex2f(x, y - 2);
            GL11.glEnd();

            GL11.glBegin(GL11.GL_POLYGON);
            ColorUtils.setColor(color.brighter().getRGB());
            GL11.glVertex2f(x + width, y);
            GL11.glVertex2f(x + width, y + height);
            GL11.glVertex2f(x + (width * 2), y - 2);
            GL11.glVertex2f(x + width, y);
            GL11.glEnd();

            GL11.glBegin(GL11.GL_LINE_STRIP);
            ColorUtils.setColor(color.getRGB());
            GL11.glVertex2f(x, y - 2);
            GL11.glVertex2f(x + width, y + height);
            GL11.glVertex2f(x + width, y);
            GL11.glVertex2f(x, y - 2);
            GL11.glEnd();

            GL11.glBegin(GL11.GL_LINE_STRIP);
            ColorUtils.setColor(color.brighter().getRGB());
            GL11.glVertex2f(x + width, y);
            GL11.glVertex2f(x + width, y + height);
            GL11.glVertex2f(x + (width * 2), y - 2);
            GL11.glVertex2f(x + width, y);
            GL11.glEnd();

            restoreRender();

            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glRotatef(-270, 0, 0, 1);
            GL11.glPopMatrix();
        }

        /**
         * Rotates by 180 + vector degrees about the origin, then draws the first triangle of
         * drawShadedShape, filled only.
         */
        public static void drawRotatedTriangle(float x, float y, float width, float height, float vector, int color) {
            GL11.glPushMatrix();
            GL11.glDisable(GL11.GL_TEXTURE_2D);

            setupLineRender(1.0f);

            GL11.glRotatef(180 + vector, 0, 0, 1);

            GL11.glBegin(GL11.GL_POLYGON);
            ColorUtils.setColor(color);
            GL11.glVertex2f(x, y - 2);
            GL11.glVertex2f(x + width, y + height);
            GL11.glVertex2f(x + width, y);
            GL11.glVertex2f(x, y - 2);
            GL11.glEnd();

            restoreRender();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glRotatef(-180 - vector, 0, 0, 1);
            GL11.glPopMatrix();
        }
        public static void translateToRender(MatrixStack matrix, double x, double y, double z) {
            mc.getRenderPartialTicks();
            RenderManager rendererManager = mc.getRenderManager();
            Vec3d renderPos = rendererManager.viewEntity.getPos();
            boolean flag = mc.gameSettings.getRenderSettings().isFastRender() || mc.gameSettings.getRenderSettings().getEntity().isSneaking();
            // Moves the matrix by the point minus the view entity's position, so world coordinates
            // become relative to that entity.
            matrix.translate(x - renderPos.x, y - renderPos.y, z - renderPos.z);
        }
        /**
         * Switches off depth writes and alpha testing, and switches on blending and smoothed lines
         * of the given width. restoreRender turns depth writes and alpha testing back on and
         * smoothing off, but leaves blending on.
         */
        public static void setupLineRender(float width) {
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_LINE_SMOOTH);
            GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
            GL11.glLineWidth(width);
        }
        /**
         * A concurrent FIFO queue. Tasks added from any thread run on the next flushDeferred, in
         * insertion order.
         */
        private static final ConcurrentLinkedQueue<DeferredTask> deferredTasks = Queues.newConcurrentLinkedQueue();


        /**
         * When the Optimization module is off, or on with option 3 disabled, a white copy at the
         * same alpha is queued for flushDeferred. The default-colour rectangle is drawn
         * immediately in every case.
         */
        public static void drawCornered(float x, float y, float width, float height, CornerRadius corner, int alpha) {
            boolean flag = true;
            if (Client.moduleManager.getModule(Optimization.class).enabled) {
                Optimization optimization = Client.moduleManager.getModule(Optimization.class);
                flag = !optimization.options.isOptionEnabled(3);
            }
            if (flag) {
                deferredTasks.add(() -> drawRoundedRectCorners(x, y, width, height, corner, ColorUtils.rgba(255, 255, 255, alpha)));
            }
            drawRoundedRectCorners(x, y, width, height, corner, RenderUtils.getColor(Palette.DEFAULT, alpha));
        }
        public static void addDeferred(DeferredTask runnable) {
            deferredTasks.add(runnable);
        }
        /**
         * Polls until the queue is empty, so tasks added during the flush also run in this flush.
         * GuiState.begin and restore(6f, 2f) bracket the whole batch.
         */
        public static void flushDeferred() {
            GuiState.begin();
            while (!deferredTasks.isEmpty()) {
                deferredTasks.poll().execute();
            }
            GuiState.restore(6f, 2f);
        }
        public static void restoreRender() {
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glDepthMask(true);
            GL11.glDisable(GL11.GL_LINE_SMOOTH);
            GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        }
        /**
         * Cache key is Objects.hash(url), which for one argument is 31 + url.hashCode(). The first
         * call downloads and uploads the image and caches the id. Later calls with the same URL
         * return the cached id without any network access.
         */
        public static int loadTextureFromUrl(String url) {
            int texId = -1;

            int identifier = Objects.hash(url);
            if (imageCache.containsKey(identifier)) {
                texId = imageCache.get(identifier);
            } else {
                URL stringURL = null;

                try {
                    // A malformed URL throws a RuntimeException before anything is cached, so
                    // every later call with that string throws again.
                    stringURL = new URL(url);
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }

                BufferedImage img = null;
                try {
                    // Blocks the calling thread until the download finishes. ImageIO.read returns
                    // null when no reader handles the data, and an IOException also leaves img
                    // null.
                    img = ImageIO.read(stringURL);
                } catch (IOException ignored) {
                }

                // a failed download or upload is cached as -1
                try {
                    // A null img makes uploadImage throw on its first line; that exception is
                    // caught here, so texId stays at its starting value.
                    texId = uploadImage(img);
                } catch (Exception ignored) {
                }
                imageCache.put(identifier, texId);
            }

            return texId;
        }
        /**
         * URL-hash to GL texture id, including failures. Nothing here removes entries.
         */
        private static HashMap<Integer, Integer> imageCache = new HashMap<>();
        @SuppressWarnings("SuspiciousNameCombination")
        public static void drawShadow(float x, float y, float width, float height, int radius, int color) {
            Optimization optimization = Client.moduleManager.getModule(Optimization.class);
            if (optimization.enabled) {
                // Option 2 of the Optimization module turns each of the three shadow helpers into
                // a no-op before any GL state changes.
                if (optimization.options.isOptionEnabled(2)) return;
            }

            GlState.pushMatrix();
            GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GlState.alphaFunc(GL11.GL_GREATER, 0.01f);
            GlState.disableCull();

            // Example: x=10, y=10, width=100, height=50 and radius=8 give a canvas at (1.75,
            // 2.25), 116 by 66, with the white fill 100 by 50 starting 8 in.
            x -= radius;
            y -= radius;
            width += radius * 2;
            height += radius * 2;
            x -= 0.25f;
            y += 0.25f;

            // The key leaves out colour and position, so same-sized shadows of any colour share
            // one texture. The colour is applied per vertex instead.
            int identifier = Objects.hash(width, height, radius);

            if (shadowCache.containsKey(identifier)) {
                int textureId = shadowCache.get(identifier);
                GlState.bindTexture(textureId);
            } else {
                // These clamps change only the canvas size. The cache key has already been
                // computed from the unclamped values.
                if (width <= 0) width = 1;
                if (height <= 0) height = 1;
                // TYPE_INT_ARGB_PRE stores premultiplied colour, which the blur works on directly.
                BufferedImage originalImage = new BufferedImage((int) width, (int) height, BufferedImage.TYPE_INT_ARGB_PRE);
                Graphics2D graphics = originalImage.createGraphics();
                graphics.setColor(Color.WHITE);
                graphics.fillRect(radius, radius, (int) (width - (radius * 2)), (int) (height - (radius * 2)));
                graphics.dispose();

                GaussianBlur filter = new GaussianBlur(radius);
                BufferedImage blurredImage = filter.blur(originalImage, null);
                DynamicTexture texture = new DynamicTexture(net.elravan.util.ImageUtils.toPixels(blurredImage));
                texture.setFilter(true, true);

                int textureId;
                try {
                    textureId = texture.loadTexture();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                shadowCache.put(identifier, textureId);
            }

            float[] startColorComponents = ColorUtils.toFloatArray(color);

            // A triangle fan through the four corners in order covers the same rectangle as a quad
            // would.
            bufferBuilder.begin(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.POSITION_COLOR_TEX);

            bufferBuilder.pos(x, y, 0)
                    .color(startColorComponents[0], startColorComponents[1], startColorComponents[2], startColorComponents[3])
                    .tex(0, 0).endVertex();

            // (int) truncates the padded size, so a fractional width or height loses up to one
            // unit on the right or bottom.
            bufferBuilder.pos(x, y + (int) height, 0)
                    .color(startColorComponents[0], startColorComponents[1], startColorComponents[2], startColorComponents[3])
                    .tex(0, 1).endVertex();

            bufferBuilder.pos(x + (int) width, y + (int) height, 0)
                    .color(startColorComponents[0], startColorComponents[1], startColorComponents[2], startColorComponents[3])
                    .tex(1, 1).endVertex();

            bufferBuilder.pos(x + (int) width, y, 0)
                    .color(startColorComponents[0], startColorComponents[1], startColorComponents[2], startColorComponents[3])
                    .tex(1, 0).endVertex();

            tessellator.draw();

            GlState.enableCull();
            GlState.bindTexture(0);
            GlState.popMatrix();
        }
        /**
         * Uses the same cached blur texture as drawShadow. The two left vertices take startColor
         * and the two right ones endColor, so the tint shades horizontally.
         */
        public static void drawShadowGradient(float x, float y, float width, float height, int radius, int startColor, int endColor) {
            Optimization optimization = Client.moduleManager.getModule(Optimization.class);
            if (optimization.enabled) {
                if (optimization.options.isOptionEnabled(2)) return;
            }

            GlState.pushMatrix();
            GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GlState.alphaFunc(GL11.GL_GREATER, 0.01f);
            x -= radius;
            y -= radius;
            width += radius * 2;
            height += radius * 2;
            x -= 0.25f;
            y += 0.25f;

            int identifier = Objects.hash(width, height, radius);

            if (shadowCache.containsKey(identifier)) {
                int textureId = shadowCache.get(identifier);
                GlState.bindTexture(textureId);
            } else {
                if (width <= 0) width = 1;
                if (height <= 0) height = 1;
                BufferedImage originalImage = new BufferedImage((int) width, (int) height, BufferedImage.TYPE_INT_ARGB_PRE);
                Graphics2D graphics = originalImage.createGraphics();
                graphics.setColor(Color.WHITE);
                graphics.fillRect(radius, radius, (int) (width - (radius * 2)), (int) (height - (radius * 2)));
                graphics.dispose();

                GaussianBlur filter = new GaussianBlur(radius);
                BufferedImage blurredImage = filter.blur(originalImage, null);
                DynamicTexture texture = new DynamicTexture(net.elravan.util.ImageUtils.toPixels(blurredImage));
                texture.setFilter(true, true);

                int textureId;
                try {
                    textureId = texture.loadTexture();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                shadowCache.put(identifier, textureId);
            }

            float[] startColorComponents = ColorUtils.toFloatArray(startColor);
            float[] endColorComponents = ColorUtils.toFloatArray(endColor);
            // GL_QUADS with the padded corners, in the same order as drawShadow's fan.
            bufferBuilder.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_COLOR_TEX);

            bufferBuilder.pos(x, y, 0)
                    .color(startColorComponents[0], startColorComponents[1], startColorComponents[2], startColorComponents[3])
                    .tex(0, 0).endVertex();

            bufferBuilder.pos(x, y + (int) height, 0)
                    .color(startColorComponents[0], startColorComponents[1], startColorComponents[2], startColorComponents[3])
                    .tex(0, 1).endVertex();

            bufferBuilder.pos(x + (int) width, y + (int) height, 0)
                    .color(endColorComponents[0], endColorComponents[1], endColorComponents[2], endColorComponents[3])
                    .tex(1, 1).endVertex();

            bufferBuilder.pos(x + (int) width, y, 0)
                    .color(endColorComponents[0], endColorComponents[1], endColorComponents[2], endColorComponents[3])
                    .tex(1, 0).endVertex();

            tessellator.draw();


            GlState.bindTexture(0);
            GlState.popMatrix();
        }
        /**
         * Same blurred texture, tinted per corner: (x, y) gets bottomLeft, (x, y + height)
         * topLeft, (x + width, y + height) topRight and (x + width, y) bottomRight.
         */
        public static void drawShadowCorners(float x, float y, float width, float height, int radius, int bottomLeft, int topLeft, int bottomRight, int topRight) {
            Optimization optimization = Client.moduleManager.getModule(Optimization.class);
            if (optimization.enabled) {
                if (optimization.options.isOptionEnabled(2)) return;
            }
            GlState.blendFuncSeparate(GlState.SourceFactor.SRC_ALPHA.glValue, GlState.DestFactor.ONE_MINUS_SRC_ALPHA.glValue, GlState.SourceFactor.ONE.glValue, GlState.DestFactor.ZERO.glValue);
            // Smooth shading makes the four corner tints blend across the quad. Flat shading is
            // restored at the end.
            GlState.shadeModel(GL11.GL_SMOOTH);
            GlState.pushMatrix();
            GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GlState.alphaFunc(GL11.GL_GREATER, 0.01f);
            x -= radius;
            y -= radius;
            width += radius * 2;
            height += radius * 2;
            x -= 0.25f;
            y += 0.25f;

            int identifier = Objects.hash(width, height, radius);

            if (shadowCache.containsKey(identifier)) {
                int textureId = shadowCache.get(identifier);
                GlState.bindTexture(textureId);
            } else {
                if (width <= 0) width = 1;
                if (height <= 0) height = 1;
                BufferedImage originalImage = new BufferedImage((int) width, (int) height, BufferedImage.TYPE_INT_ARGB_PRE);
                Graphics2D graphics = originalImage.createGraphics();
                graphics.setColor(Color.WHITE);
                graphics.fillRect(radius, radius, (int) (width - (radius * 2)), (int) (height - (radius * 2)));
                graphics.dispose();

                GaussianBlur filter = new GaussianBlur(radius);
                BufferedImage blurredImage = filter.blur(originalImage, null);
                DynamicTexture texture = new DynamicTexture(net.elravan.util.ImageUtils.toPixels(blurredImage));
                texture.setFilter(true, true);

                int textureId;
                try {
                    textureId = texture.loadTexture();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                shadowCache.put(identifier, textureId);
            }

            float[] bottomLefts = ColorUtils.toFloatArray(bottomLeft);
            float[] topLefts = ColorUtils.toFloatArray(topLeft);
            float[] bottomRights = ColorUtils.toFloatArray(bottomRight);
            float[] topRights = ColorUtils.toFloatArray(topRight);
            bufferBuilder.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_COLOR_TEX);

            bufferBuilder.pos(x, y, 0)
                    .color(bottomLefts[0], bottomLefts[1], bottomLefts[2], bottomLefts[3])
                    .tex(0, 0).endVertex();

            bufferBuilder.pos(x, y + (int) height, 0)
                    .color(topLefts[0], topLefts[1], topLefts[2], topLefts[3])
                    .tex(0, 1).endVertex();

            bufferBuilder.pos(x + (int) width, y + (int) height, 0)
                    .color(topRights[0], topRights[1], topRights[2], topRights[3])
                    .tex(1, 1).endVertex();

            bufferBuilder.pos(x + (int) width, y, 0)
                    .color(bottomRights[0], bottomRights[1], bottomRights[2], bottomRights[3])
                    .tex(1, 0).endVertex();
            tessellator.draw();

            GlState.shadeModel(GL11.GL_FLAT);
            GlState.bindTexture(0);
            GlState.popMatrix();
        }
        /**
         * Swaps start and end when they are reversed, then walks from end down to start in
         * 1-degree steps, colouring each vertex with s.getColor of the truncated angle. Angle 0
         * points along +x and angles grow toward +y. For example, start 0 and end 90 give 91
         * vertices.
         */
        public static void drawArc(float x, float y, float start, float end, float radius, float width, boolean filled, GradientColors s) {
            if (start > end) {
                float endOffset = end;
                end = start;
                start = endOffset;
            }

            GlState.pushMatrix();
                GlState.disableCull();
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                GlState.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
                GlState.shadeModel(GL11.GL_SMOOTH);
                GL11.glEnable(GL11.GL_LINE_SMOOTH);
                GL11.glLineWidth(width);

            GL11.glBegin(GL11.GL_LINE_STRIP);
            for (float i = end; i >= start; i -= 1f) {
                ColorUtils.setColor(s.getColor((int) (i * 1f)));
                float cos = MathHelper.cos((float) (i * Math.PI / 180)) * radius;
                float sin = MathHelper.sin((float) (i * Math.PI / 180)) * radius;
                GL11.glVertex2f(x + cos, y + sin);
            }
            GL11.glEnd();
            GL11.glDisable(GL11.GL_LINE_SMOOTH);

            // The fan's first vertex is the arc's end point, not the centre, so filled fills the
            // area between the arc and the chord joining its ends.
            if (filled) {
                GL11.glBegin(GL11.GL_TRIANGLE_FAN);
                for (float i = end; i >= start; i -= 1f) {
                    ColorUtils.setColor(s.getColor((int) (i * 1f)));
                    float cos = MathHelper.cos((float) (i * Math.PI / 180)) * radius;
                    float sin = MathHelper.sin((float) (i * Math.PI / 180)) * radius;
                    GL11.glVertex2f(x + cos, y + sin);
                }
                GL11.glEnd();
            }

                GlState.enableCull();
                GlState.shadeModel(GL11.GL_FLAT);
                GL11.glEnable(GL11.GL_TEXTURE_2D);
            GlState.popMatrix();
        }

        /**
         * Same geometry with a single colour. Unlike the gradient overload, it leaves culling and
         * the shade model untouched.
         */
        public static void drawArc(float x, float y, float start, float end, float radius, float width, boolean filled, int color) {
            if (start > end) {
                float endOffset = end;
                end = start;
                start = endOffset;
            }

            GlState.pushMatrix();
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                GlState.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
                GL11.glEnable(GL11.GL_LINE_SMOOTH);
                GL11.glLineWidth(width);

                GL11.glBegin(GL11.GL_LINE_STRIP);
                for (float i = end; i >= start; i -= 1f) {
                    ColorUtils.setColor(color);
                    float cos = MathHelper.cos((float) (i * Math.PI / 180)) * radius;
                    float sin = MathHelper.sin((float) (i * Math.PI / 180)) * radius;
                    GL11.glVertex2f(x + cos, y + sin);
                }
                GL11.glEnd();
                GL11.glDisable(GL11.GL_LINE_SMOOTH);

            if (filled) {
                GL11.glBegin(GL11.GL_TRIANGLE_FAN);
                for (float i = end; i >= start; i -= 1f) {
                    ColorUtils.setColor(color);
                    float cos = MathHelper.cos((float) (i * Math.PI / 180)) * radius;
                    float sin = MathHelper.sin((float) (i * Math.PI / 180)) * radius;
                    GL11.glVertex2f(x + cos, y + sin);
                }
                GL11.glEnd();
            }

            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GlState.popMatrix();
        }
        /**
         * Repacks each ARGB int from getRGB into R, G, B, A bytes, as GL_RGBA expects, and flips
         * the buffer for reading. The upload uses clamped edges and linear filtering, and texture
         * 0 is bound before returning. For example, pixel 0x80FF8000 becomes the bytes FF, 80, 00,
         * 80.
         */
        public static int uploadImage(BufferedImage image) throws Exception {
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            ByteBuffer buffer = BufferUtils.createByteBuffer(pixels.length * 4);

            for (int pixel : pixels) {
                buffer.put((byte) ((pixel >> 16) & 0xFF));
                buffer.put((byte) ((pixel >> 8) & 0xFF));
                buffer.put((byte) (pixel & 0xFF));
                buffer.put((byte) ((pixel >> 24) & 0xFF));
            }

            // flip sets the limit to the bytes written and the position to 0; without it,
            // glTexImage2D would read from the end of the buffer.
            buffer.flip();

            int textureID = GlState.generateTexture();
            GlState.bindTexture( textureID);

            GL30.glTexParameteri(GL30.GL_TEXTURE_2D, GL30.GL_TEXTURE_WRAP_S, GL30.GL_CLAMP_TO_EDGE);
            GL30.glTexParameteri(GL30.GL_TEXTURE_2D, GL30.GL_TEXTURE_WRAP_T, GL30.GL_CLAMP_TO_EDGE);

            GL30.glTexParameteri(GL30.GL_TEXTURE_2D, GL30.GL_TEXTURE_MIN_FILTER, GL30.GL_LINEAR);
            GL30.glTexParameteri(GL30.GL_TEXTURE_2D, GL30.GL_TEXTURE_MAG_FILTER, GL30.GL_LINEAR);

            GL30.glTexImage2D(GL30.GL_TEXTURE_2D, 0, GL30.GL_RGBA8, image.getWidth(), image.getHeight(), 0, GL30.GL_RGBA, GL30.GL_UNSIGNED_BYTE, buffer);

            GlState.bindTexture(0);
            return textureID;
        }

        /**
         * Tints the skin by lowering green and blue by hurtPercent. A fresh hit with hurtTime 10
         * and partial ticks 0 gives colour (1, 0, 0), which fades back to white as hurtTime falls.
         */
        public static void drawHurtHead(float x, float y, float u, float v, float uWidth, float vHeight, float width, float height, float tileWidth, float tileHeight, LivingEntity target) {
            try {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                    ResourceLocation skin = target.getSkinLocation();
                    mc.getTextureManager().bindTexture(skin);

                    float hurtPercent = getHurtPercent(target);
                    GL11.glColor4f(1.0f, 1.0f - hurtPercent, 1.0f - hurtPercent, 1.0f);

                    DrawHelper.drawTexture(x, y, u, v, uWidth, vHeight, width, height, tileWidth, tileHeight);

                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                GL11.glPopMatrix();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        public static void drawHeadTexture(float x, float y, float width, float height) {
            try {
                // Samples the 8 by 8 region at (8, 8) of a 64 by 64 sheet and stretches it over
                // width by height.
                DrawHelper.drawTexture(x, y, 8, 8, 8, 8, width, height, 64, 64);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        public static float getHurtTime(LivingEntity hurt) {
            // Interpolates between ticks: hurtTime 6 at partial ticks 0.25 gives 5.75. At hurtTime
            // 0 the result stays 0 instead of going negative.
            return hurt.hurtTime - (hurt.hurtTime != 0 ? mc.timer.renderPartialTicks : 0);
        }
        public static float getHurtPercent(LivingEntity hurt) {
            // Dividing by 10 maps hurtTime 10 to 1.0 and 5 to 0.5.
            return getHurtTime(hurt) / 10.0F;
        }
        public static void fillRect(float x, float y, float width, float height, int color) {
            // Takes a width and height; the float drawRect turns them into corner coordinates for
            // the double version.
            drawRect(x, y, width, height, color);
        }
        public static void roundRect(float x, float y, float width, float height, float round, int color) {
            // Goes through the ROUNDED shader version of drawRoundedRect.
            drawRoundedRect(x, y, width, height, round, color);
        }
        public static void drawRect(float x, float y, float width, float height, int color) {
            // x + width and y + height become the far corner passed to the double overload.
            drawRect((double) x, (double) y, (double) (x + width), (double) (y + height), color);
        }
        public static void roundedRect(float x, float y, float width, float height, CornerRadius corner, int alpha) {
            // Alias of drawCornered, including its possible deferred white copy.
            drawCornered(x, y, width, height, corner, alpha);
        }
        /** A dot or ring in the given colour, from start to end degrees. */
        public static void drawHueBar(float x, float y, float start, float end, float radius, float width, boolean filled, int color) {
            drawArc(x, y, start, end, radius, width, filled, color);
        }
        /** A ring part from start to end degrees. */
        public static void drawCircle(float x, float y, float start, float end, float radius, float width, boolean filled, int color) {
            drawArc(x, y, start, end, radius, width, filled, color);
        }
        public static void drawCircle(float x, float y, float radius, int color) {
            // Treats radius as the diameter: the box is radius wide and centred on (x, y), with a
            // corner radius just under half. For example, radius 10 gives a box from x-5 to x+5
            // with corner radius 4.5.
            drawRoundedRect(    x - radius / 2, y - radius / 2,     radius, radius, radius / 2 -0.5f, color);
        }
        public static void drawGradientCircle(float x, float y, float radius, int bottomLeft, int topLeft, int bottomRight, int topRight) {
            // Like drawCircle, but the corner radius is exactly half the box and the four corner
            // colours go to drawRoundedGradient.
            drawRoundedGradient(x - radius / 2, y - radius / 2,     radius, radius, radius / 2, bottomLeft, topLeft, bottomRight, topRight);
        }
        public static void rect(double left, double top, double right, double bottom, int color) {
            drawRect(left, top, right, bottom, color);
        }

        /** A rectangle shading from start on the left to end on the right. */
        public static void gradientH(double left, double top, double right, double bottom, int start, int end) {
            // drawGradientRect takes corner coordinates and shades from left to right, so this is
            // a direct pass-through.
            drawGradientRect(left, top, right, bottom, start, end);
        }

        /** A rectangle shading from start at the top to end at the bottom. */
        public static void gradientV(double left, double top, double right, double bottom, int start, int end) {
            // Rotates 90 degrees about the top-left corner so that drawGradientRect's
            // left-to-right shading runs top to bottom. After the rotation, a local point (lx, ly)
            // lands at screen (left - ly, top + lx), so the local rectangle spans 0..bottom-top in
            // x and -(right-left)..0 in y.
            GlState.pushMatrix();
            GlState.translate(left, top, 0);
            GlState.rotate(90, 0, 0, 1);
            drawGradientRect(0, -(right - left), bottom - top, 0, start, end);
            GlState.popMatrix();
        }

        public static void drawRect(double left, double top, double right, double bottom, int color) {
            // The swaps leave left ≥ right and top ≥ bottom, so the corners may be passed in
            // either order and the same quad results.
            if (left < right) {
                double tmpLeft = left;
                left = right;
                right = tmpLeft;
            }

            if (top < bottom) {
                double tmpTop = top;
                top = bottom;
                bottom = tmpTop;
            }

            float alpha = (float) (color >> 24 & 255) / 255.0F;
            float red = (float) (color >> 16 & 255) / 255.0F;
            float green = (float) (color >> 8 & 255) / 255.0F;
            float blue = (float) (color & 255) / 255.0F;
            BufferBuilder bufferbuilder = Tessellator.getInstance().getBuffer();
            GlState.pushMatrix();
            GlState.defaultBlendFunc();
            GlState.disableTexture2D();
            bufferbuilder.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_COLOR);
            bufferbuilder.pos(left, bottom, 0.0D).color(red, green, blue, alpha).endVertex();
            bufferbuilder.pos(right, bottom, 0.0D).color(red, green, blue, alpha).endVertex();
            bufferbuilder.pos(right, top, 0.0D).color(red, green, blue, alpha).endVertex();
            bufferbuilder.pos(left, top, 0.0D).color(red, green, blue, alpha).endVertex();
            // The buffer is finished and handed to VertexUploader instead of going through
            // Tessellator.draw.
            bufferbuilder.finishDrawing();
            VertexUploader.draw(bufferbuilder);
            GlState.enableTexture2D();
            GlState.popMatrix();
        }
        /**
         * Despite the names, (x, y) is one end of the line and (z, w) the other. The line width is
         * fixed at 5.
         */
        public static void drawLine(double x, double y, double z, double w, int color) {
            float alpha = (float) (color >> 24 & 255) / 255.0F;
            float red = (float) (color >> 16 & 255) / 255.0F;
            float green = (float) (color >> 8 & 255) / 255.0F;
            float blue = (float) (color & 255) / 255.0F;
            BufferBuilder bufferbuilder = Tessellator.getInstance().getBuffer();
            GlState.pushMatrix();
            GlState.defaultBlendFunc();
            GlState.disableTexture2D();
            GL11.glEnable(GL11.GL_LINE_SMOOTH);
            GlState.lineWidth(5F);
            bufferbuilder.begin(GL11.GL_LINES, DefaultVertexFormats.POSITION_COLOR);
            bufferbuilder.pos(x, y, 0.0D).color(red, green, blue, alpha).endVertex();
            bufferbuilder.pos(z, w, 0.0D).color(red, green, blue, alpha).endVertex();
            bufferbuilder.finishDrawing();
            VertexUploader.draw(bufferbuilder);
            GL11.glDisable(GL11.GL_LINE_SMOOTH);
            GlState.enableTexture2D();
            GlState.popMatrix();
        }
        /**
         * Appends four vertices without begin or draw. The caller must already have begun a
         * GL_QUADS buffer with position and colour, and must draw it afterwards; drawFrame relies
         * on this to batch its bars.
         */
        public static void addRectVertices(double left, double top, double right, double bottom, int color) {
            if (left < right) {
                double tmpLeft = left;
                left = right;
                right = tmpLeft;
            }

            if (top < bottom) {
                double tmpTop = top;
                top = bottom;
                bottom = tmpTop;
            }
            float alpha = (float) (color >> 24 & 255) / 255.0F;
            float red = (float) (color >> 16 & 255) / 255.0F;
            float green = (float) (color >> 8 & 255) / 255.0F;
            float blue = (float) (color & 255) / 255.0F;
            BufferBuilder bufferbuilder = Tessellator.getInstance().getBuffer();
            bufferbuilder.pos(left, bottom, 0.0D).color(red, green, blue, alpha).endVertex();
            bufferbuilder.pos(right, bottom, 0.0D).color(red, green, blue, alpha).endVertex();
            bufferbuilder.pos(right, top, 0.0D).color(red, green, blue, alpha).endVertex();
            bufferbuilder.pos(left, top, 0.0D).color(red, green, blue, alpha).endVertex();
        }
        public static void addRectSized(double left, double top, double right, double bottom, int color) {
            // Here right and bottom arrive as a width and a height and become the far corner
            // before the same swap and append.
            right += left;
            bottom += top;
            if (left < right) {
                double tmpLeft = left;
                left = right;
                right = tmpLeft;
            }

            if (top < bottom) {
                double tmpTop = top;
                top = bottom;
                bottom = tmpTop;
            }
            float alpha = (float) (color >> 24 & 255) / 255.0F;
            float red = (float) (color >> 16 & 255) / 255.0F;
            float green = (float) (color >> 8 & 255) / 255.0F;
            float blue = (float) (color & 255) / 255.0F;
            BufferBuilder bufferbuilder = Tessellator.getInstance().getBuffer();
            bufferbuilder.pos(left, bottom, 0.0D).color(red, green, blue, alpha).endVertex();
            bufferbuilder.pos(right, bottom, 0.0D).color(red, green, blue, alpha).endVertex();
            bufferbuilder.pos(right, top, 0.0D).color(red, green, blue, alpha).endVertex();
            bufferbuilder.pos(left, top, 0.0D).color(red, green, blue, alpha).endVertex();
        }
        /**
         * width and height are the far x and y, not sizes. The four bars of thickness size are the
         * top, left, right and bottom; the top and bottom are inset by size so the corners are not
         * covered twice.
         */
        public static void drawFrame(double x, double y, double width, double height, double size, int color) {
            addRectVertices(x + size, y, width - size, y + size, color);
            addRectVertices(x, y, x + size, height, color);
            addRectVertices(width - size, y, width, height, color);
            addRectVertices(x + size, height - size, width - size, height, color);
        }
        /**
         * Reads only colors.x and colors.z. The horizontal bars shade across and the side bars
         * shade down, with the colours swapped on opposite sides.
         */
        public static void drawFrameGradient(double x, double y, double width, double height, double size, Vector4i colors) {
            addGradientRect(x + size, y, width - size, y + size, colors.x, colors.z);
            addGradientRectSides(x, y, x + size, height, colors.z, colors.x);
            addGradientRectSides(width - size, y, width, height, colors.x, colors.z);
            addGradientRect(x + size, height - size, width - size, height, colors.z, colors.x);
        }
        /**
         * Despite the names, width and height are the right and bottom coordinates. start colours
         * the x edge and end colours the width edge, blended by smooth shading.
         */
        public static void drawGradientRect(double x, double y, double width, double height, int start, int end) {
            float f = (float)(start >> 24 & 255) / 255.0F;
            float f2 = (float)(start >> 16 & 255) / 255.0F;
            float f3 = (float)(start >> 8 & 255) / 255.0F;
            float f4 = (float)(start & 255) / 255.0F;
            float f5 = (float)(end >> 24 & 255) / 255.0F;
            float f6 = (float)(end >> 16 & 255) / 255.0F;
            float f7 = (float)(end >> 8 & 255) / 255.0F;
            float f8 = (float)(end & 255) / 255.0F;
            GlState.defaultBlendFunc();
            GlState.pushMatrix();
            GlState.disableCull();
            GlState.disableTexture2D();
            GlState.shadeModel(GL11.GL_SMOOTH);
            Tessellator tessellator = Tessellator.getInstance();
            BufferBuilder bufferbuilder = tessellator.getBuffer();
            bufferbuilder.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_COLOR);
            bufferbuilder.pos(x, height, 0).color(f2, f3, f4, f).endVertex();
            bufferbuilder.pos(width, height, 0).color(f6, f7, f8, f5).endVertex();
            bufferbuilder.pos(width, y, 0).color(f6, f7, f8, f5).endVertex();
            bufferbuilder.pos(x, y, 0).color(f2, f3, f4, f).endVertex();
            tessellator.draw();
            GlState.shadeModel(GL11.GL_FLAT);
            GlState.popMatrix();
            GlState.enableCull();
            GlState.enableTexture2D();
        }
        /**
         * Same vertices as drawGradientRect, but with no begin or draw, so it must be called
         * inside a buffer the caller has begun.
         */
        public static void addGradientRect(double x, double y, double width, double height, int start, int end) {
            float f = (float)(start >> 24 & 255) / 255.0F;
            float f2 = (float)(start >> 16 & 255) / 255.0F;
            float f3 = (float)(start >> 8 & 255) / 255.0F;
            float f4 = (float)(start & 255) / 255.0F;
            float f5 = (float)(end >> 24 & 255) / 255.0F;
            float f6 = (float)(end >> 16 & 255) / 255.0F;
            float f7 = (float)(end >> 8 & 255) / 255.0F;
            float f8 = (float)(end & 255) / 255.0F;
            Tessellator tessellator = Tessellator.getInstance();
            BufferBuilder bufferbuilder = tessellator.getBuffer();
            bufferbuilder.pos(x, height, 0).color(f2, f3, f4, f).endVertex();
            bufferbuilder.pos(width, height, 0).color(f6, f7, f8, f5).endVertex();
            bufferbuilder.pos(width, y, 0).color(f6, f7, f8, f5).endVertex();
            bufferbuilder.pos(x, y, 0).color(f2, f3, f4, f).endVertex();
        }
        public static void drawGradientRectSized(float x, float y, float width, float height, int start, int end) {
            // Here width and height are sizes; they become the far corner before the same
            // left-to-right gradient is drawn.
            width = x + width;
            height = y + height;
            float f = (float)(start >> 24 & 255) / 255.0F;
            float f2 = (float)(start >> 16 & 255) / 255.0F;
            float f3 = (float)(start >> 8 & 255) / 255.0F;
            float f4 = (float)(start & 255) / 255.0F;
            float f5 = (float)(end >> 24 & 255) / 255.0F;
            float f6 = (float)(end >> 16 & 255) / 255.0F;
            float f7 = (float)(end >> 8 & 255) / 255.0F;
            float f8 = (float)(end & 255) / 255.0F;
            GlState.defaultBlendFunc();
            GlState.pushMatrix();
            GlState.disableCull();
            GlState.disableTexture2D();
            GlState.shadeModel(GL11.GL_SMOOTH);
            Tessellator tessellator = Tessellator.getInstance();
            BufferBuilder bufferbuilder = tessellator.getBuffer();
            bufferbuilder.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_COLOR);
            bufferbuilder.pos((double)x, (double)height, 0).color(f2, f3, f4, f).endVertex();
            bufferbuilder.pos((double)width, (double)height, 0).color(f6, f7, f8, f5).endVertex();
            bufferbuilder.pos((double)width, (double)y, 0).color(f6, f7, f8, f5).endVertex();
            bufferbuilder.pos((double)x, (double)y, 0).color(f2, f3, f4, f).endVertex();
            tessellator.draw();
            GlState.shadeModel(GL11.GL_FLAT);
            GlState.popMatrix();
            GlState.enableCull();
            GlState.enableTexture2D();
        }
        // uniforms for a gradient mask over the content drawn by the runnable
        public static void drawGradientMask(float x, float y, float width, float height, int bottomLeft, int topLeft, int bottomRight, int topRight, Runnable content) {
            // The mask shader stays bound while content runs, so everything content draws passes
            // through GRADIENT_MASK. location uses a fixed factor of 2 and flips y to bottom-up
            // pixels. For example, y=10 and height=20 with a scaled height of 500 give 500 - 40 -
            // 20 = 440.
            GlState.pushMatrix();
            GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            ShaderProgram.GRADIENT_MASK.start();
            ShaderProgram.GRADIENT_MASK.setUniformf("location", x * 2, mw.getScaledHeight() - height * 2 - y * 2);
            ShaderProgram.GRADIENT_MASK.setUniformf("rectSize", width * 2, height * 2);
            // The shader samples texture unit 2.
            ShaderProgram.GRADIENT_MASK.setUniform("tex", 2);
            ShaderProgram.GRADIENT_MASK.setUniformf("alpha", 1f);
            float[] bottoml = ColorUtils.toFloatArray(bottomLeft);
            float[] topl = ColorUtils.toFloatArray(topLeft);
            float[] bottomr = ColorUtils.toFloatArray(bottomRight);
            float[] topr = ColorUtils.toFloatArray(topRight);
            ShaderProgram.GRADIENT_MASK.setUniformf("color1", bottoml[0], bottoml[1], bottoml[2]);
            ShaderProgram.GRADIENT_MASK.setUniformf("color2", topl[0], topl[1], topl[2]);
            ShaderProgram.GRADIENT_MASK.setUniformf("color3", bottomr[0], bottomr[1], bottomr[2]);
            ShaderProgram.GRADIENT_MASK.setUniformf("color4", topr[0], topr[1], topr[2]);
            content.run();
            ShaderProgram.GRADIENT_MASK.stop();
            GlState.popMatrix();
        }
        /**
         * Same mask, but scaled by the window's scale factor instead of 2, with an explicit alpha
         * and java.awt colours. Their alpha components are not sent.
         */
        public static void drawGradientMask(float x, float y, float width, float height, float alpha, Color bottomLeft, Color topLeft, Color bottomRight, Color topRight, Runnable content) {
            GlState.pushMatrix();
            GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            MainWindow sr = Minecraft.getInstance().getWindow();
            ShaderProgram.GRADIENT_MASK.start();
            ShaderProgram.GRADIENT_MASK.setUniformf("location", (float) (x * sr.getScaleFactor()), (float) (sr.getScaledHeight() - height * sr.getScaleFactor() - y * sr.getScaleFactor()));
            ShaderProgram.GRADIENT_MASK.setUniformf("rectSize", (float) (width * sr.getScaleFactor()), (float) (height * sr.getScaleFactor()));
            ShaderProgram.GRADIENT_MASK.setUniformf("alpha", alpha);
            ShaderProgram.GRADIENT_MASK.setUniform("tex", 2);
            ShaderProgram.GRADIENT_MASK.setUniformf("color1", bottomLeft.getRed() / 255f, bottomLeft.getGreen() / 255f, bottomLeft.getBlue() / 255f);
            ShaderProgram.GRADIENT_MASK.setUniformf("color2", topLeft.getRed() / 255f, topLeft.getGreen() / 255f, topLeft.getBlue() / 255f);
            ShaderProgram.GRADIENT_MASK.setUniformf("color3", bottomRight.getRed() / 255f, bottomRight.getGreen() / 255f, bottomRight.getBlue() / 255f);
            ShaderProgram.GRADIENT_MASK.setUniformf("color4", topRight.getRed() / 255f, topRight.getGreen() / 255f, topRight.getBlue() / 255f);
            content.run();
            ShaderProgram.GRADIENT_MASK.stop();
            GlState.popMatrix();
        }
        /**
         * A vertical gradient: the two vertices on the height edge take start and the two on the y
         * edge take end. Here width and height are sizes and become the far corner first.
         */
        public static void drawGradientRectSides(float x, float y, float width, float height, int start, int end) {
            width = x + width;
            height = y + height;
            float f = (float)(start >> 24 & 255) / 255.0F;
            float f2 = (float)(start >> 16 & 255) / 255.0F;
            float f3 = (float)(start >> 8 & 255) / 255.0F;
            float f4 = (float)(start & 255) / 255.0F;
            float f5 = (float)(end >> 24 & 255) / 255.0F;
            float f6 = (float)(end >> 16 & 255) / 255.0F;
            float f7 = (float)(end >> 8 & 255) / 255.0F;
            float f8 = (float)(end & 255) / 255.0F;
            GlState.defaultBlendFunc();
            GlState.pushMatrix();
            GlState.disableCull();
            GlState.disableTexture2D();
            GlState.shadeModel(GL11.GL_SMOOTH);
            Tessellator tessellator = Tessellator.getInstance();
            BufferBuilder bufferbuilder = tessellator.getBuffer();
            bufferbuilder.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_COLOR);
            bufferbuilder.pos(x, (double)height, 0).color(f2, f3, f4, f).endVertex();
            bufferbuilder.pos(width, (double)height, 0).color(f2, f3, f4, f).endVertex();
            bufferbuilder.pos(width, (double)y, 0).color(f6, f7, f8, f5).endVertex();
            bufferbuilder.pos(x, (double)y, 0).color(f6, f7, f8, f5).endVertex();
            tessellator.draw();
            GlState.shadeModel(GL11.GL_FLAT);
            GlState.popMatrix();
            GlState.enableCull();
            GlState.enableTexture2D();
        }
        /**
         * Same vertical gradient, but in this overload width and height are already the far corner
         * coordinates.
         */
        public static void drawGradientRectSides(double x, double y, double width, double height, int start, int end) {
            float f = (float)(start >> 24 & 255) / 255.0F;
            float f2 = (float)(start >> 16 & 255) / 255.0F;
            float f3 = (float)(start >> 8 & 255) / 255.0F;
            float f4 = (float)(start & 255) / 255.0F;
            float f5 = (float)(end >> 24 & 255) / 255.0F;
            float f6 = (float)(end >> 16 & 255) / 255.0F;
            float f7 = (float)(end >> 8 & 255) / 255.0F;
            float f8 = (float)(end & 255) / 255.0F;
            GlState.defaultBlendFunc();
            GlState.pushMatrix();
            GlState.disableCull();
            GlState.disableTexture2D();
            GlState.shadeModel(GL11.GL_SMOOTH);
            Tessellator tessellator = Tessellator.getInstance();
            BufferBuilder bufferbuilder = tessellator.getBuffer();
            bufferbuilder.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_COLOR);
            bufferbuilder.pos(x, height, 0).color(f2, f3, f4, f).endVertex();
            bufferbuilder.pos(width, height, 0).color(f2, f3, f4, f).endVertex();
            bufferbuilder.pos(width, y, 0).color(f6, f7, f8, f5).endVertex();
            bufferbuilder.pos(x, y, 0).color(f6, f7, f8, f5).endVertex();
            tessellator.draw();
            GlState.shadeModel(GL11.GL_FLAT);
            GlState.popMatrix();
            GlState.enableCull();
            GlState.enableTexture2D();
        }
        /**
         * The vertical gradient's vertices without begin or draw, for use inside a buffer the
         * caller has begun, as drawFrameGradient does.
         */
        public static void addGradientRectSides(double x, double y, double width, double height, int start, int end) {
            float f = (float)(start >> 24 & 255) / 255.0F;
            float f2 = (float)(start >> 16 & 255) / 255.0F;
            float f3 = (float)(start >> 8 & 255) / 255.0F;
            float f4 = (float)(start & 255) / 255.0F;
            float f5 = (float)(end >> 24 & 255) / 255.0F;
            float f6 = (float)(end >> 16 & 255) / 255.0F;
            float f7 = (float)(end >> 8 & 255) / 255.0F;
            float f8 = (float)(end & 255) / 255.0F;
            Tessellator tessellator = Tessellator.getInstance();
            BufferBuilder bufferbuilder = tessellator.getBuffer();
            bufferbuilder.pos(x, height, 0).color(f2, f3, f4, f).endVertex();
            bufferbuilder.pos(width, height, 0).color(f2, f3, f4, f).endVertex();
            bufferbuilder.pos(width, y, 0).color(f6, f7, f8, f5).endVertex();
            bufferbuilder.pos(x, y, 0).color(f6, f7, f8, f5).endVertex();
        }
        /**
         * Sized variant of addGradientRectSides. The vertices are appended only, so the caller
         * begins and draws the buffer.
         */
        public static void addGradientRectSized(double x, double y, double width, double height, int start, int end) {
            width = x + width;
            height = y + height;
            float f = (float)(start >> 24 & 255) / 255.0F;
            float f2 = (float)(start >> 16 & 255) / 255.0F;
            float f3 = (float)(start >> 8 & 255) / 255.0F;
            float f4 = (float)(start & 255) / 255.0F;
            float f5 = (float)(end >> 24 & 255) / 255.0F;
            float f6 = (float)(end >> 16 & 255) / 255.0F;
            float f7 = (float)(end >> 8 & 255) / 255.0F;
            float f8 = (float)(end & 255) / 255.0F;
            Tessellator tessellator = Tessellator.getInstance();
            BufferBuilder bufferbuilder = tessellator.getBuffer();
            bufferbuilder.pos((double)x, (double)height, 0).color(f2, f3, f4, f).endVertex();
            bufferbuilder.pos((double)width, (double)height, 0).color(f2, f3, f4, f).endVertex();
            bufferbuilder.pos((double)width, (double)y, 0).color(f6, f7, f8, f5).endVertex();
            bufferbuilder.pos((double)x, (double)y, 0).color(f6, f7, f8, f5).endVertex();
        }
        /**
         * Appends the same vertices as addGradientRectSized.
         */
        public static void addGradientRectSizedAlt(double x, double y, double width, double height, int start, int end) {
            width = x + width;
            height = y + height;
            float f = (float)(start >> 24 & 255) / 255.0F;
            float f2 = (float)(start >> 16 & 255) / 255.0F;
            float f3 = (float)(start >> 8 & 255) / 255.0F;
            float f4 = (float)(start & 255) / 255.0F;
            float f5 = (float)(end >> 24 & 255) / 255.0F;
            float f6 = (float)(end >> 16 & 255) / 255.0F;
            float f7 = (float)(end >> 8 & 255) / 255.0F;
            float f8 = (float)(end & 255) / 255.0F;
            Tessellator tessellator = Tessellator.getInstance();
            BufferBuilder bufferbuilder = tessellator.getBuffer();
            bufferbuilder.pos((double)x, (double)height, 0).color(f2, f3, f4, f).endVertex();
            bufferbuilder.pos((double)width, (double)height, 0).color(f2, f3, f4, f).endVertex();
            bufferbuilder.pos((double)width, (double)y, 0).color(f6, f7, f8, f5).endVertex();
            bufferbuilder.pos((double)x, (double)y, 0).color(f6, f7, f8, f5).endVertex();
        }
        /**
         * Sizes and radius are doubled for the GLOW shader. drawQuadTexture supplies the 0..1
         * texture coordinates the shader reads.
         */
        public static void drawGlow(float x, float y, float width, float height, float radius, float alpha) {
            GlState.enableBlend();
            GlState.pushMatrix();
            GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            ShaderProgram.GLOW.start();
            ShaderProgram.GLOW.setUniformf("rectSize", width * 2, height * 2);
            ShaderProgram.GLOW.setUniformf("radius", radius * 2);
            ShaderProgram.GLOW.setUniformf("alpha", alpha);
            drawQuadTexture(x, y, width, height, GL11.GL_QUADS);
            ShaderProgram.GLOW.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }

        /** Binds the texture and draws its part at u, v (uWidth by vHeight of tileWidth by tileHeight) over the rectangle. */
        public static void drawTexturedRect(float x, float y, float u, float v, float uWidth, float vHeight, float width, float height, float tileWidth, float tileHeight, ResourceLocation texture) {
            mc.getTextureManager().bindTexture(texture);
            DrawHelper.drawTexture(x, y, u, v, uWidth, vHeight, width, height, tileWidth, tileHeight);
        }

        /** Draws the GL texture with that id over the rectangle. */
        public static void drawTextureFile(float x, float y, float width, float height, int texture) {
            // -1 is 0xFFFFFFFF, opaque white, so the texture is drawn untinted.
            drawImage(x, y, width, height, texture, -1);
        }

        /** Draws the GL texture with that id over the rectangle, tinted by the colour. */
        public static void drawImage(float x, float y, float width, float height, int texture, int color) {
            GlState.enableBlend();
            // setColor takes alpha from the top byte of color, so a colour with no alpha byte
            // draws fully transparent.
            setColor(color);
            GlStateManager.bindTexture(texture);
            drawQuadTexture(x, y, width, height, GL11.GL_QUADS);
            GlStateManager.bindTexture(0);
            GlState.color(1, 1, 1, 1);
        }

        /** Draws the whole GL texture with that id in a rounded rectangle at that alpha, tinted red when hurt. */
        public static void drawRoundRectTexture(float x, float y, float width, float height, float radius, float alpha, boolean hurt, int texture) {
            GlStateManager.bindTexture(texture);
            GlState.enableBlend();
            headShader.start();
            headShader.setUniform("size", width, height);
            headShader.setUniform("radius", radius);
            // hurt is sent as 1 or 0, the two ends of the range drawHead's hurtPercent covers.
            headShader.setUniform("hurt_time", hurt ? 1f : 0f);
            headShader.setUniform("alpha", alpha);
            headShader.setUniform("startX", 0f);
            headShader.setUniform("startY", 0f);
            headShader.setUniform("endX", 1f);
            headShader.setUniform("endY", 1f);
            headShader.setUniform("texXSize", 1f);
            headShader.setUniform("texYSize", 1f);
            headShader.drawQuad(x, y, width, height);
            headShader.stop();
            GlState.disableBlend();
        }

        /**
         * glQuads is the primitive mode passed to begin. Texture (0,0) is at (x, y) and (1,1) at
         * the far corner, so unlike FilterFramebuffer's quad the image is not flipped.
         */
        public static void drawQuadTexture(float x, float y, float width, float height, int glQuads) {
            bufferBuilder.begin(glQuads, DefaultVertexFormats.POSITION_TEX);

            bufferBuilder.pos(x, y, 0)
                    .tex(0, 0).endVertex();

            bufferBuilder.pos(x, y + height, 0)
                    .tex(0, 1).endVertex();

            bufferBuilder.pos(x + width, y + height, 0)
                    .tex(1, 1).endVertex();

            bufferBuilder.pos(x + width, y, 0)
                    .tex(1, 0).endVertex();

            tessellator.draw();
        }

        /**
         * Vertex colours come from color.get(0) to get(3) in the order (x, y), (x, y+height),
         * (x+width, y+height), (x+width, y).
         */
        public static void drawQuadTextureColors(float x, float y, float width, float height, int glQuads, Vector4i color) {
            bufferBuilder.begin(glQuads, DefaultVertexFormats.POSITION_TEX_COLOR);

            bufferBuilder.pos(x, y, 0)
                    .tex(0, 0).colorInt(color.get(0)).endVertex();

            bufferBuilder.pos(x, y + height, 0)
                    .tex(0, 1).colorInt(color.get(1)).endVertex();

            bufferBuilder.pos(x + width, y + height, 0)
                    .tex(1, 1).colorInt(color.get(2)).endVertex();

            bufferBuilder.pos(x + width, y, 0)
                    .tex(1, 0).colorInt(color.get(3)).endVertex();

            tessellator.draw();
        }
        public static void drawRoundedRect(float x, float y, float width, float height, float radius, int color) {
            GlState.enableBlend();
            GlState.pushMatrix();
            ShaderProgram.ROUNDED.start();
            // setupShape fills in the ROUNDED shader's size and radius uniforms from the
            // rectangle. Only the colour is set here.
            ShaderProgram.setupShape(x, y, width, height, radius, ShaderProgram.ROUNDED);
            ShaderProgram.ROUNDED.setUniformf("color", ColorUtils.red(color) / 255.0f, ColorUtils.green(color) / 255.0f, ColorUtils.blue(color) / 255.0f, ColorUtils.alpha(color) / 255.0f);
            ShaderProgram.ROUNDED.drawQuad(x, y, width, height);
            ShaderProgram.ROUNDED.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }
        public static void drawRoundedRectSimple(float x, float y, float width, float height, float radius, int color) {
            GlState.enableBlend();
            GlState.pushMatrix();
            ShaderProgram.ROUNDED_RECT.start();
            // Unlike the other shapes here, size and round reach ROUNDED_RECT undoubled.
            ShaderProgram.ROUNDED_RECT.setUniformf("size", width, height);
            ShaderProgram.ROUNDED_RECT.setUniformf("round", radius);
            ShaderProgram.ROUNDED_RECT.setUniformf("color", ColorUtils.red(color) / 255.0f, ColorUtils.green(color) / 255.0f, ColorUtils.blue(color) / 255.0f, ColorUtils.alpha(color) / 255.0f);
            ShaderProgram.ROUNDED_RECT.drawQuad(x, y, width, height);
            ShaderProgram.ROUNDED_RECT.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }
        /**
         * The quad is 2 + outlineThickness larger on each side, leaving room around the shape for
         * the outline. For example, width 100 and thickness 3 give a 110-wide quad starting 5 left
         * of x.
         */
        public static void drawOutlinedRoundedRect(float x, float y, float width, float height, float radius, float outlineThickness, int color, Vector4i outlineColor) {
            GlState.color(1, 1, 1, 1);
            GlState.pushMatrix();
            GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            ShaderProgram.OUTLINE.start();
            mc.getWindow();
            ShaderProgram.setupShapeOutline(x, y, width, height, radius, ShaderProgram.OUTLINE);
            float[] clr = ColorUtils.toFloatArray(color);
            ShaderProgram.OUTLINE.setUniformf("outlineThickness", outlineThickness * 2);
            ShaderProgram.OUTLINE.setUniformf("color", clr[0], clr[1], clr[2], clr[3]);
            // outlineColor1 to outlineColor4 come from outlineColor.get(0) to get(3).
            for(int i = 0; i < 4; i++) {
                float[] col = ColorUtils.toFloatArray(outlineColor.get(i));
                ShaderProgram.OUTLINE.setUniformf("outlineColor" + (i + 1), col[0], col[1], col[2], col[3]);
            }
            ShaderProgram.OUTLINE.drawQuad(x - (2 + outlineThickness), y - (2 + outlineThickness), width + (4 + outlineThickness * 2), height + (4 + outlineThickness * 2));
            ShaderProgram.OUTLINE.stop();
            GlState.popMatrix();
        }
        static ShaderProgram outShader = new ShaderProgram("out");

        public static void drawOutline(float x, float y, float width, float height, float radius, float outlineThickness, int color, int outlineColor) {
            GlState.enableBlend();
            GlState.pushMatrix();
            outShader.start();
            outShader.setUniformf("size", width * 2, height * 2);
            // The same doubled radius goes to all four corners; smoothness is (0, 1.5) as in the
            // other rounded shaders.
            outShader.setUniformf("round", radius * 2, radius * 2, radius * 2, radius * 2);
            outShader.setUniformf("smoothness", 0, 1.5f);
            outShader.setUniformf("outlineSize", outlineThickness);
            outShader.setUniformf("color", ColorUtils.red(color) / 255.0F, ColorUtils.green(color) / 255.0F, ColorUtils.blue(color) / 255.0F, ColorUtils.alpha(color) / 255.0F);
            outShader.setUniformf("outlineColor", ColorUtils.red(outlineColor) / 255.0F, ColorUtils.green(outlineColor) / 255.0F, ColorUtils.blue(outlineColor) / 255.0F, ColorUtils.alpha(outlineColor) / 255.0F);
            outShader.drawQuad(x, y, width, height);
            outShader.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }

        /**
         * Each value selects which of ROUND_CORNER's four round slots receive the radius in
         * drawCornerRect.
         */
        public enum Corner {
            RIGHT, LEFT, TOP_RIGHT, TOP, ALL, DOWN
        }

        public static void drawCornerRect(float x, float y, float width, float height, float radius, int color, Corner corner) {
            GlState.enableBlend();
            GlState.pushMatrix();
            ShaderProgram.ROUND_CORNER.start();
            ShaderProgram.ROUND_CORNER.setUniformf("size", width * 2, height * 2);

            // ALL fills every slot, RIGHT the last two, LEFT the first two, TOP the first and
            // third, DOWN the second and fourth, and TOP_RIGHT only the third. Slots that are not
            // set get 0, which leaves that corner square.
            switch (corner) {
                case ALL -> {
                    ShaderProgram.ROUND_CORNER.setUniformf("round", radius * 2, radius * 2, radius * 2, radius * 2);

                }
                case RIGHT -> {
                    ShaderProgram.ROUND_CORNER.setUniformf("round", 0, 0, radius * 2, radius * 2);

                }
                case LEFT -> {
                    ShaderProgram.ROUND_CORNER.setUniformf("round", radius * 2, radius * 2, 0, 0);
                }
                case TOP_RIGHT -> {
                    ShaderProgram.ROUND_CORNER.setUniformf("round", 0, 0, radius * 2, 0);
                }
                case TOP -> {
                    ShaderProgram.ROUND_CORNER.setUniformf("round", radius * 2, 0, radius * 2, 0);
                }
                case DOWN -> {
                    ShaderProgram.ROUND_CORNER.setUniformf("round", 0, radius * 2, 0, radius * 2);
                }
            }

            ShaderProgram.ROUND_CORNER.setUniformf("smoothness", 0, 1.5f);
            ShaderProgram.ROUND_CORNER.setUniformf("color", ColorUtils.red(color) / 255.0F, ColorUtils.green(color) / 255.0F, ColorUtils.blue(color) / 255.0F, ColorUtils.alpha(color) / 255.0F);
            ShaderProgram.ROUND_CORNER.drawQuad(x, y, width, height);
            ShaderProgram.ROUND_CORNER.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }
        public static void drawVectorRect(float x, float y, float width, float height, CornerRadius vector4f) {
            GlState.enableBlend();
            GlState.pushMatrix();
            ShaderProgram.ALPHA_CORNER.start();
            ShaderProgram.ALPHA_CORNER.setUniformf("size", width * 2, height * 2);
            ShaderProgram.ALPHA_CORNER.setUniformf("round", vector4f.x * 2, vector4f.y * 2, vector4f.z * 2, vector4f.w * 2);
            ShaderProgram.ALPHA_CORNER.setUniformf("smoothness", 0, 1.5f);
            // ALPHA_CORNER takes no colour uniform here, only alpha 1.
            ShaderProgram.ALPHA_CORNER.setUniform("alpha", 1f);
            ShaderProgram.ALPHA_CORNER.drawQuad(x, y, width, height);
            ShaderProgram.ALPHA_CORNER.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }
        public static void drawRoundedRectSmooth(float x, float y, float width, float height, float radius, int color) {
            GlState.enableBlend();
            GlState.pushMatrix();
            ShaderProgram.ROUND_CORNER.start();
            ShaderProgram.ROUND_CORNER.setUniformf("size", width * 2, height * 2);
            ShaderProgram.ROUND_CORNER.setUniformf("round", radius * 2, radius * 2, radius * 2 , radius * 2);
            ShaderProgram.ROUND_CORNER.setUniformf("smoothness", 0, 1.5f);
            ShaderProgram.ROUND_CORNER.setUniformf("color", ColorUtils.red(color) / 255.0F, ColorUtils.green(color) / 255.0F, ColorUtils.blue(color) / 255.0F, ColorUtils.alpha(color) / 255.0F);
            ShaderProgram.ROUND_CORNER.drawQuad(x, y, width, height);
            ShaderProgram.ROUND_CORNER.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }
        /**
         * The four CornerRadius fields map to the four round slots in order, each doubled.
         * BlurRender and drawCornered both draw through this method.
         */
        public static void drawRoundedRectCorners(float x, float y, float width, float height, CornerRadius vector4f, int color) {
            GlState.enableBlend();
            GlState.pushMatrix();
            ShaderProgram.ROUND_CORNER.start();
            ShaderProgram.ROUND_CORNER.setUniformf("size", width * 2, height * 2);
            ShaderProgram.ROUND_CORNER.setUniformf("round", vector4f.x * 2, vector4f.y * 2, vector4f.z * 2, vector4f.w * 2);
            ShaderProgram.ROUND_CORNER.setUniformf("smoothness", 0, 1.5f);
            ShaderProgram.ROUND_CORNER.setUniformf("color", ColorUtils.red(color) / 255.0F, ColorUtils.green(color) / 255.0F, ColorUtils.blue(color) / 255.0F, ColorUtils.alpha(color) / 255.0F);
            ShaderProgram.ROUND_CORNER.drawQuad(x, y, width, height);
            ShaderProgram.ROUND_CORNER.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }
        /**
         * A separate instance from RoundedBatch's own cornerGradientShader, so each class starts
         * its own program object.
         */
        private static ShaderProgram cornerGradientShader = new ShaderProgram("cornerGradient");
        public static void drawGradientRect(float x, float y, float width, float height, org.joml.Vector4f radii, Vector4i color) {
            drawCornerGradient(x, y, width, height, new CornerRadius(radii.x, radii.y, radii.z, radii.w), color);
        }

        /** The glow pass: the client renders it once a frame after the HUD's 2-D drawing. */
        public static Bloom glow;

        /** Queues shapes for this frame's glow pass. */
        public static void addGlow(Runnable shapes) {
            // Created on first use. Every call adds another callback, so the shapes are queued
            // again each time this is called.
            if (glow == null) glow = new Bloom();
            glow.addDisplayCallback(shapes::run);
        }

        public static void drawGradientRoundedRect(float x, float y, float width, float height, float radius, int color1, int color2, int color3, int color4) {
            drawRoundedGradient(x, y, width, height, radius, color1, color2, color3, color4);
        }

        public static void drawGradientRect(float x, float y, float width, float height, float radius, int color1, int color2, int color3, int color4) {
            drawRoundedGradient(x, y, width, height, radius, color1, color2, color3, color4);
        }

        public static void drawRoundedRect(float x, float y, float width, float height, CornerRadius radius, Vector4i color) {
            drawCornerGradient(x, y, width, height, radius, color);
        }

        /**
         * color1 to color4 come from color.get(0) to get(3). The radii are doubled like the size.
         */
        public static void drawCornerGradient(float x, float y, float width, float height, CornerRadius vector4f, Vector4i color) {
            GlState.enableBlend();
            GlState.pushMatrix();
            cornerGradientShader.start();
            cornerGradientShader.setUniformf("size", width * 2, height * 2);
            cornerGradientShader.setUniformf("round",  vector4f.x * 2, vector4f.y * 2, vector4f.z * 2, vector4f.w * 2);
            cornerGradientShader.setUniformf("smoothness", 0, 1.5f);
            for(int i = 0; i < 4; i++) {
                float[] col = ColorUtils.toFloatArray(color.get(i));
                cornerGradientShader.setUniformf("color" + (i + 1), col[0], col[1], col[2], col[3]);
            }
            cornerGradientShader.drawQuad(x, y, width, height);
            cornerGradientShader.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }
        public static void drawRoundedGradient(float x, float y, float width, float height, float radius, int bottomLeft, int topLeft, int bottomRight, int topRight) {
            GlState.color(1, 1, 1, 1);
            GlState.pushMatrix();
            GlState.enableBlend();
            GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            ShaderProgram.ROUND_GRADIENT.start();
            ShaderProgram.setupShape(x, y, width, height, radius, ShaderProgram.ROUND_GRADIENT);
            ShaderProgram.ROUND_GRADIENT.setUniformf("color1", ColorUtils.toFloatArray(bottomLeft));
            ShaderProgram.ROUND_GRADIENT.setUniformf("color2", ColorUtils.toFloatArray(topLeft));
            ShaderProgram.ROUND_GRADIENT.setUniformf("color3", ColorUtils.toFloatArray(bottomRight));
            ShaderProgram.ROUND_GRADIENT.setUniformf("color4", ColorUtils.toFloatArray(topRight));
            // The quad grows by 1 on each side, while setupShape receives the unexpanded
            // rectangle, giving the shape's edge a margin inside the quad.
            ShaderProgram.ROUND_GRADIENT.drawQuad(x - 1f, y - 1f, width + 2f, height + 2f);
            ShaderProgram.ROUND_GRADIENT.stop();
            GlState.popMatrix();
        }
        public static void drawTextureColored(ResourceLocation resourceLocation, float x, float y, float width, float height, int color) {
            GlState.enableBlend();
            GlState.pushMatrix();
            setColor(color);
            mc.getTextureManager().bindTexture(resourceLocation);
            // Draws the whole texture at size width by height, with texture size equal to the
            // drawn size.
            DrawHelper.drawTexture(x, y, 0, 0, width, height, width, height);
            GlState.color(1, 1, 1, 1);
            GlState.popMatrix();
            GlState.disableBlend();
        }
        /** The texture tinted by a colour per corner (top left, bottom left, bottom right, top right). */
        public static void drawTexture(ResourceLocation resourceLocation, float x, float y, float width, float height, Vector4i color) {
            GlState.enableBlend();
            GlState.enableTexture2D();
            mc.getTextureManager().bindTexture(resourceLocation);
            drawQuadTextureColors(x, y, width, height, GL11.GL_QUADS, color);
            GlState.color(1, 1, 1, 1);
        }
        public static void drawTextureGradient(ResourceLocation resourceLocation, float x, float y, float width, float height, Vector4i color) {
            GlState.enableBlend();
            GlState.pushMatrix();
            GlState.enableTexture2D();
            // Smooth shading lets the four vertex colours blend across the texture. Flat shading
            // is restored afterwards.
            GlState.shadeModel(GL11.GL_SMOOTH);
            mc.getTextureManager().bindTexture(resourceLocation);
            drawQuadTextureColors(x, y, width, height, GL11.GL_QUADS, color);
            GlState.shadeModel(GL11.GL_FLAT);
            GlState.color(1, 1, 1, 1);
            GlState.popMatrix();
            GlState.disableBlend();
        }

        // the rotate argument is not applied
        public static void drawTextureRotated(ResourceLocation resourceLocation, float x, float y, float width, float height, Vector4i color, float rotate) {
            GlState.enableBlend();
            GlState.pushMatrix();
            GlState.enableTexture2D();
            GlState.shadeModel(GL11.GL_SMOOTH);
            mc.getTextureManager().bindTexture(resourceLocation);
            drawQuadTextureColors(x, y, width, height, GL11.GL_QUADS, color);
            GlState.shadeModel(GL11.GL_FLAT);
            GlState.color(1, 1, 1, 1);
            GlState.popMatrix();
            GlState.disableBlend();
        }
        public static void setColor(int color) {
            // Alpha comes from the top byte, so 0xFFFFFF without an alpha byte draws fully
            // transparent.
            setColor(color, ((color >> 24) & 0xFF) / 255.0f);
        }

        public static void setColor(int color, float alpha) {
            float r = ((color >> 16) & 0xFF) / 255.0f;
            float g = ((color >> 8) & 0xFF) / 255.0f;
            float b = (color & 0xFF) / 255.0f;
            // The alpha argument replaces whatever alpha color carries.
            GlState.color(r, g, b, alpha);
        }
    }

    public static class BoxRender {
        public static void drawBlockOutline(BlockPos blockPos, int color) {
            // Offsets the block's box by the view entity's position, so it is drawn relative to
            // that entity.
            drawBoundingBox(new BoundingBox(blockPos).offset(-mc.getRenderManager().viewEntity.getPos().x, -mc.getRenderManager().viewEntity.getPos().y, -mc.getRenderManager().viewEntity.getPos().z), color);
        }

        /**
         * Depth testing is off, so the outline shows through blocks. The bottom and top loops are
         * closed line strips of five vertices that return to the start, and the four vertical
         * edges are GL_LINES pairs.
         */
        public static void drawBoundingBox(BoundingBox box, int color) {
            GL11.glPushMatrix();
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_LINE_SMOOTH);
            GL11.glLineWidth(1.0f);

            float[] rgb = ColorUtils.toFloatArray(color);
            GlState.color(rgb[0], rgb[1], rgb[2], rgb[3]);

            Tessellator tessellator = Tessellator.getInstance();
            BufferBuilder buffer = tessellator.getBuffer();
            // Bottom face
            buffer.begin(GL11.GL_LINE_STRIP, DefaultVertexFormats.POSITION);
            buffer.pos(box.minX, box.minY, box.minZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            buffer.pos(box.maxX, box.minY, box.minZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            buffer.pos(box.maxX, box.minY, box.maxZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            buffer.pos(box.minX, box.minY, box.maxZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            buffer.pos(box.minX, box.minY, box.minZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            tessellator.draw();

            // Top face
            buffer.begin(GL11.GL_LINE_STRIP, DefaultVertexFormats.POSITION);
            buffer.pos(box.minX, box.maxY, box.minZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            buffer.pos(box.maxX, box.maxY, box.minZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            buffer.pos(box.maxX, box.maxY, box.maxZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            buffer.pos(box.minX, box.maxY, box.maxZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            buffer.pos(box.minX, box.maxY, box.minZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            tessellator.draw();

            // Sides
            buffer.begin(GL11.GL_LINES, DefaultVertexFormats.POSITION);
            buffer.pos(box.minX, box.minY, box.minZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            buffer.pos(box.minX, box.maxY, box.minZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            buffer.pos(box.maxX, box.minY, box.minZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            buffer.pos(box.maxX, box.maxY, box.minZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            buffer.pos(box.maxX, box.minY, box.maxZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            buffer.pos(box.maxX, box.maxY, box.maxZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            buffer.pos(box.minX, box.minY, box.maxZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            buffer.pos(box.minX, box.maxY, box.maxZ).color(rgb[0], rgb[1], rgb[2], rgb[3]).endVertex();
            tessellator.draw();

            GlState.color(rgb[0], rgb[1], rgb[2], rgb[3]);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_LINE_SMOOTH);
            GL11.glPopMatrix();
        }
    }
    /**
     * Holds the active clip rectangle, in window pixels, in current. push saves a copy together
     * with GL's scissor attribute, and pop restores both. applyScissor intersects each new
     * rectangle with the active one, so a nested clip cannot reach past its parent.
     */
    public static class Scissor{

        /**
         * Every field is a primitive, so the shallow Object.clone copy is fully independent of the
         * original.
         */
        private static class State implements Cloneable {
            public boolean enabled;
            public int offsetX;
            public int offsetY;
            public int x;
            public int y;
            public int width;
            public int height;

            public State copy() {
                try {
                    return (State) super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                // Delegates to copy, which calls Object.clone directly, so the two methods do not
                // call each other in a loop.
                return copy();
            }
        }

        private static State current = new State();
        private static final List<State> stack = Lists.newArrayList();

        public static void push() {
            // Saves a copy, not a reference, so later changes to current leave the saved state
            // intact.
            Scissor.stack.add(current.copy());
            GL11.glPushAttrib(GL11.GL_SCISSOR_BIT);
        }
        public static void pop() {
            // Calls must pair with push: an empty stack makes remove throw
            // IndexOutOfBoundsException.
            current = Scissor.stack.remove(stack.size() - 1);
            GL11.glPopAttrib();
        }
        /** Clips to a rectangle in GUI pixels. */
        public static void setup(float x, float y, float width, float height) {
            // Unlike applyScissor, this writes GL directly and does not intersect with or record
            // into current. For example, scale 2, y=10 and height=20 with framebuffer height 1080
            // give a bottom edge of 1080 - 60 = 1020.
            double scale = mc.getMainWindow().getScaleFactor();
            GL11.glEnable(GL11.GL_SCISSOR_TEST);
            GL11.glScissor((int) (x * scale), (int) (mc.getMainWindow().getFramebufferHeight() - (y + height) * scale), (int) Math.max(0, width * scale), (int) Math.max(0, height * scale));
        }

        public static void unset() {
            disable();
        }

        public static void disable() {
            GL11.glDisable(GL11.GL_SCISSOR_TEST);
            // Marks the state as off, so the next applyScissor intersects with the full window
            // instead of the old rectangle.
            current.enabled = false;
        }
        public static void scissor(int x, int y, int width, int height) {
            // Uses a fixed factor of 2 rather than the window's scale. For example, x=5, y=10,
            // width=20 and height=30 on a 1000-pixel-high window give a scissor at (10, 920), 40
            // by 60.
            int scaleFactor = 2;

            int screenX = x * scaleFactor;
            int screenY = y * scaleFactor;
            int screenWidth = width * scaleFactor;
            int screenHeight = height * scaleFactor;

            screenY = mc.getWindow().getHeight() - screenY - screenHeight;

            applyScissor(screenX, screenY, screenWidth, screenHeight);
        }
        public static void scissor(double x, double y, double width, double height) {
            int scaleFactor = 2;

            int screenX = (int) (x * scaleFactor);
            int screenY = (int) (y * scaleFactor);
            int screenWidth = (int) (width * scaleFactor);
            int screenHeight = (int) (height * scaleFactor);

            screenY = mc.getWindow().getHeight() - screenY - screenHeight;

            applyScissor(screenX, screenY, screenWidth, screenHeight);
        }
        public static void scissor(double x, double y, double width, double height, float scale) {
            float scaleFactor = 2;

            int screenX = (int) (x * scaleFactor);
            int screenY = (int) (y * scaleFactor);
            int screenWidth = (int) (width * scaleFactor);
            int screenHeight = (int) (height * scaleFactor);

            screenY = mc.getWindow().getHeight() - screenY - screenHeight;

            applyScissor(screenX, screenY, screenWidth, screenHeight);
        }

        /**
         * Adds the stored offsets to the target before intersecting it with the active clip and
         * then with the window.
         */
        public static void applyScissor(int x, int y, int width, int height) {
            Rectangle screen = new Rectangle(0, 0, mc.getWindow().getWidth(), mc.getWindow().getHeight());
            Rectangle current;

            if (Scissor.current.enabled) {
                current = new Rectangle(Scissor.current.x, Scissor.current.y, Scissor.current.width, Scissor.current.height);
            } else {
                current = screen;
            }

            Rectangle target = new Rectangle(x + Scissor.current.offsetX, y + Scissor.current.offsetY, width, height);
            Rectangle result = current.intersection(target);
            result = result.intersection(screen);

            // Rectangle.intersection returns a negative width or height for disjoint rectangles,
            // and glScissor rejects negative sizes, so these become an empty 0-sized box.
            if (result.width < 0) {
                result.width = 0;
            }

            if (result.height < 0) {
                result.height = 0;
            }

            // The result becomes the new active clip, which later nested calls intersect against.
            Scissor.current.enabled = true;
            Scissor.current.x = result.x;
            Scissor.current.y = result.y;
            Scissor.current.width = result.width;
            Scissor.current.height = result.height;

            GL11.glEnable(GL11.GL_SCISSOR_TEST);
            GL11.glScissor(result.x, result.y, result.width, result.height);
        }

        /**
         * The offset is stored in current, so push and pop save and restore it along with the
         * rectangle.
         */
        public static void setOffset(int x, int y) {
            current.offsetX = x;
            current.offsetY = y;
        }
        /**
         * The scale factor is truncated to an int, and y is measured from the window's top. For
         * example, y=10 at scale 2 on a 1000-pixel-high window gives an offset y of 980.
         */
        public static void setOffsetScaled(int x, int y) {
            int totalHeight = mc.getWindow().getHeight();
            int scaleFactor = (int) mc.getWindow().getScaleFactor();

            int screenX = x * scaleFactor;
            int screenY = y * scaleFactor;

            screenY = totalHeight - screenY;

            setOffset(screenX, screenY);
        }


        private Scissor() {

        }

    }

    public static class Stencil {
        public static void beginStencilWrite() {
            mc.getFramebuffer().setStencilEnabled(false);
            // If the main framebuffer still has its own depth renderbuffer, that buffer is
            // replaced by one packed depth-24/stencil-8 renderbuffer attached as both depth and
            // stencil. Setting depthBufferId to -1 makes later calls skip this swap. The
            // attachments go to whichever framebuffer is bound at the time.
            if (mc.getFramebuffer().depthBufferId > -1) {
                EXTFramebufferObject.glDeleteRenderbuffersEXT(mc.getFramebuffer().depthBufferId);

                int stencilDepthBufferID = EXTFramebufferObject.glGenRenderbuffersEXT();
                EXTFramebufferObject.glBindRenderbufferEXT(EXTFramebufferObject.GL_RENDERBUFFER_EXT, stencilDepthBufferID);
                EXTFramebufferObject.glRenderbufferStorageEXT(EXTFramebufferObject.GL_RENDERBUFFER_EXT, EXTPackedDepthStencil.GL_DEPTH24_STENCIL8_EXT, mc.getWindow().getWidth(), mc.getWindow().getHeight());
                EXTFramebufferObject.glFramebufferRenderbufferEXT(EXTFramebufferObject.GL_FRAMEBUFFER_EXT, EXTFramebufferObject.GL_STENCIL_ATTACHMENT_EXT, EXTFramebufferObject.GL_RENDERBUFFER_EXT, stencilDepthBufferID);
                EXTFramebufferObject.glFramebufferRenderbufferEXT(EXTFramebufferObject.GL_FRAMEBUFFER_EXT, EXTFramebufferObject.GL_DEPTH_ATTACHMENT_EXT, EXTFramebufferObject.GL_RENDERBUFFER_EXT, stencilDepthBufferID);
                mc.getFramebuffer().depthBufferId = -1;
            }
            // Write phase: every fragment drawn sets the stencil value to 1, and colour writes are
            // off, so the mask shape leaves no visible colour.
            GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
            GL11.glEnable(GL11.GL_STENCIL_TEST);
            GL11.glStencilFunc(GL11.GL_ALWAYS, 1, 255);
            GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_REPLACE);
            GL11.glColorMask(false, false, false, false);
        }

        public static void useStencil(int ref) {
            // Turns colour writes back on and passes only fragments whose stencil value equals
            // ref: ref 1 draws inside the mask and 0 draws outside it.
            GL11.glColorMask(true, true, true, true);
            GL11.glStencilFunc(GL11.GL_EQUAL, ref, 255);
            GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_KEEP);
        }

        public static void unload() {
            // Only disables the test. The colour mask stays as useStencil left it.
            GL11.glDisable(GL11.GL_STENCIL_TEST);
        }
    }
    public static final class FramebufferUtils {
        private FramebufferUtils() {
            throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
        }

        public static Framebuffer createFramebuffer(Framebuffer framebuffer) {
            return createFramebuffer(framebuffer, false);
        }

        /**
         * Deletes and replaces the framebuffer when it is null or sized differently from the
         * window's framebuffer; otherwise it returns it unchanged. Callers must store the return
         * value, because the argument may have been deleted.
         */
        public static Framebuffer createFramebuffer(Framebuffer framebuffer, boolean depth) {
            if (needsResize(framebuffer)) {
                if (framebuffer != null)
                    framebuffer.deleteFramebuffer();
                final int frameBufferWidth = mc.getWindow().getFramebufferWidth();
                final int frameBufferHeight = mc.getWindow().getFramebufferHeight();
                // The depth flag is passed as both of the last two constructor arguments.
                return new Framebuffer(frameBufferWidth, frameBufferHeight, depth, depth);
            }
            return framebuffer;
        }

        public static boolean needsResize(Framebuffer framebuffer) {
            return framebuffer == null || framebuffer.framebufferWidth != mc.getWindow().getFramebufferWidth() || framebuffer.framebufferHeight != mc.getWindow().getFramebufferHeight();
        }
    }







    /**
     * Declared without static, so creating one needs a RenderUtils instance.
     */
    public class ColoredPoint {
        float x;
        float y;
        int color;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public int getColor() {
            return color;
        }



        public ColoredPoint(float x, float y, int color) {
            this.x = x;
            this.y = y;
            this.color = color;

        }
    }
    /**
     * Also declared without static, so creating one needs a RenderUtils instance.
     */
    public class MatrixColorPoint {
        MatrixStack matrix;
        float x;
        float y;
        int color;

        public MatrixStack getMatrix() {
            return matrix;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public int getColor() {
            return color;
        }

        public MatrixColorPoint(MatrixStack matrix, float x, float y, int color) {
            this.matrix = matrix;
            this.x = x;
            this.y = y;
            this.color = color;

        }
    }
    /**
     * Also declared without static, so creating one needs a RenderUtils instance.
     */
    public class MatrixColorPoint3D {
        MatrixStack matrix;
        float x;
        float y;
        float z;
        int color;

        public MatrixStack getMatrix() {
            return matrix;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getZ() {
            return z;
        }

        public int getColor() {
            return color;
        }

        public MatrixColorPoint3D(MatrixStack matrix, float x, float y, float z, int color) {
            this.matrix = matrix;
            this.x = x;
            this.y = y;
            this.z = z;
            this.color = color;

        }
    }
    public static Vector2d worldToScreen(Vec3d vec) {
        return worldToScreen(vec.x, vec.y, vec.z);
    }
    public static Vector2d worldToScreen(double x, double y, double z) {
        // With no view entity, it returns (0, 0) instead of null.
        if (mc.getRenderManager().viewEntity == null) return new Vector2d();
        Vec3d cameraPosition = mc.getRenderManager().viewEntity.getPos();
        Quaternion cameraRotation = mc.getRenderManager().getCamera().getRotation();
        cameraRotation.normalize();

        // The camera minus the point, rotated into camera space, so the following steps can treat
        // z as depth.
        Vector3f relativePosition = new Vector3f((float) (cameraPosition.x - x), (float)  (cameraPosition.y - y), (float) (cameraPosition.z - z));
        relativePosition.rotate(cameraRotation);

        // Outside first person, it adds the walking-bob tilt about X and Z and a small offset to
        // the player view entity, all derived from the interpolated walked distance and swing yaw.
        if (mc.gameSettings.getPointOfView() != PointOfView.FIRST_PERSON) {
            Entity renderViewEntity = mc.getRenderViewEntity();
            if (renderViewEntity instanceof PlayerEntity playerEntity) {
                float walkedDistance = playerEntity.distanceWalked;
                float deltaDistance = walkedDistance - playerEntity.prevDistanceWalked;
                float interpolatedDistance = -(walkedDistance + deltaDistance * mc.getRenderPartialTicks());

                float cameraYaw = MathHelper.interpolate(mc.getRenderPartialTicks(), playerEntity.swingYaw, playerEntity.prevSwingYaw);
                Quaternion bobQuaternionX = new Quaternion(Vector3f.X_AXIS, Math.abs((float) MathHelper.cos(interpolatedDistance * 3.1415927F - 0.2F) * cameraYaw) * 5F, true);
                bobQuaternionX.normalize();
                relativePosition.rotate(bobQuaternionX);

                Quaternion bobQuaternionZ = new Quaternion(Vector3f.Z_AXIS, (float) MathHelper.sin(interpolatedDistance * 3.1415927F) * cameraYaw * 3.0F, true);
                bobQuaternionZ.normalize();
                relativePosition.rotate(bobQuaternionZ);

                Vector3f bobTranslation = new Vector3f(MathHelper.sin(interpolatedDistance * 3.1415927F) * cameraYaw * 0.5F, -Math.abs(MathHelper.cos(interpolatedDistance * 3.1415927F) * cameraYaw),0);
                bobTranslation.multiply(-bobTranslation.getY());
                relativePosition.add(bobTranslation);
            }
        }

        double fieldOfView = (float) mc.entityRenderer.getFOVModifier(mc.getRenderManager().viewEntity, mc.getRenderPartialTicks(), true);
        float halfHeight = mc.getWindow().getHeight() / 2F;
        // Perspective scale from the half window height and half the field of view. For example,
        // with height 1000, fov 70 and z = -10, tan 35° ≈ 0.700 gives a scale of about -71.4, so
        // relative y = -1 maps to screen y ≈ 428.6.
        float scaleFactor = halfHeight / (relativePosition.getZ() * (float) Math.tan(Math.toRadians(fieldOfView / 2)));

        // Only negative z counts as in front of the camera; anything else returns null, which
        // callers must handle.
        if (relativePosition.getZ() < 0F) {
            return new Vector2d(-relativePosition.getX() * scaleFactor + mc.getWindow().getWidth() / 2, mc.getWindow().getHeight() / 2 - relativePosition.getY() * scaleFactor);
        } else {
            return null;
        }
    }
    public static class RectData {
        public float width;
        public float height;
        public float x;
        public float y;
        public int color;
        public RectData(float x, float y, float width, float height, int color) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }
    /**
     * Groups rectangles by their CornerRadius key and draws them all in one shader session on
     * flush. Rectangles whose keys are equal by CornerRadius's equals and hashCode share a list.
     */
    public static class RoundedBatch {
        static Map<CornerRadius, ArrayList<RectData>> batches = new HashMap<>();
        public static void add(float x, float y, float width, float height, CornerRadius round, int color) {
            RectData rect = new RectData(x, y, width, height, color);
            ArrayList<RectData> buf = batches.get(round);
            if (buf == null) {
                buf = new ArrayList<>(Arrays.asList(rect));
            } else {
                buf.add(rect);
            }
            // When the list already existed, this put stores the same list again and changes
            // nothing.
            batches.put(round, buf);
        }
        /**
         * ROUND_CORNER starts once for all groups, then the uniforms are set and a quad drawn for
         * each rectangle. Groups are drawn in HashMap order, not insertion order, which matters
         * when rectangles overlap. The map is cleared afterwards.
         */
        public static void flush() {
            GlState.enableBlend();
            GlState.pushMatrix();
            ShaderProgram.ROUND_CORNER.start();

            for (Map.Entry<CornerRadius, ArrayList<RectData>> r : batches.entrySet()) {
                CornerRadius round = r.getKey();
                ArrayList<RectData> rects = r.getValue();
                for (RectData rect : rects) {
                    ShaderProgram.ROUND_CORNER.setUniformf("size", rect.width * 2, rect.height * 2);
                    ShaderProgram.ROUND_CORNER.setUniformf("round", round.x * 2, round.y * 2, round.z * 2, round.w * 2);
                    ShaderProgram.ROUND_CORNER.setUniformf("smoothness", 0, 1.5f);
                    ShaderProgram.ROUND_CORNER.setUniformf("color", ColorUtils.red(rect.color) / 255.0F, ColorUtils.green(rect.color) / 255.0F, ColorUtils.blue(rect.color) / 255.0F, ColorUtils.alpha(rect.color) / 255.0F);
                    ShaderProgram.ROUND_CORNER.drawQuad(rect.x, rect.y, rect.width, rect.height);
                }
            }

            ShaderProgram.ROUND_CORNER.stop();
            GlState.popMatrix();
            GlState.disableBlend();
            batches.clear();
        }
        /**
         * Works like ShaderRender.drawCornered, but the default-colour rectangle goes into the
         * batch, so nothing appears until flush. The white copy is still queued on the deferred
         * task queue.
         */
        public static void drawCornered(float x, float y, float width, float height, CornerRadius corner, int alpha) {
            boolean flag = true;
            if (Client.moduleManager.getModule(Optimization.class).enabled) {
                Optimization optimization = Client.moduleManager.getModule(Optimization.class);
                flag = !optimization.options.isOptionEnabled(3);
            }
            if (flag) {
                ShaderRender.addDeferred(() -> ShaderRender.drawRoundedRectCorners(x, y, width, height, corner, ColorUtils.rgba(255, 255, 255, alpha)));
            }
            RoundedBatch.add(x, y, width, height, corner, RenderUtils.getColor(Palette.DEFAULT, alpha));
        }
        public static void flushAll() {
            // Same as flush.
            flush();
        }
        public static void drawRoundedRect(float x, float y, float width, float height, float radius, int color) {
            GlState.enableBlend();
            GlState.pushMatrix();
            ShaderProgram.ROUNDED.start();
            ShaderProgram.setupShape(x, y, width, height, radius, ShaderProgram.ROUNDED);
            ShaderProgram.ROUNDED.setUniformf("color", ColorUtils.red(color) / 255.0f, ColorUtils.green(color) / 255.0f, ColorUtils.blue(color) / 255.0f, ColorUtils.alpha(color) / 255.0f);
            ShaderProgram.ROUNDED.drawQuad(x, y, width, height);
            ShaderProgram.ROUNDED.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }
        public static void drawRoundedRectSimple(float x, float y, float width, float height, float radius, int color) {
            GlState.enableBlend();
            GlState.pushMatrix();
            ShaderProgram.ROUNDED_RECT.start();
            ShaderProgram.ROUNDED_RECT.setUniformf("size", width, height);
            ShaderProgram.ROUNDED_RECT.setUniformf("round", radius);
            ShaderProgram.ROUNDED_RECT.setUniformf("color", ColorUtils.red(color) / 255.0f, ColorUtils.green(color) / 255.0f, ColorUtils.blue(color) / 255.0f, ColorUtils.alpha(color) / 255.0f);
            ShaderProgram.ROUNDED_RECT.drawQuad(x, y, width, height);
            ShaderProgram.ROUNDED_RECT.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }
        public static void drawOutlinedRoundedRect(float x, float y, float width, float height, float radius, float outlineThickness, int color, Vector4i outlineColor) {
            GlState.color(1, 1, 1, 1);
            GlState.pushMatrix();
            GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            ShaderProgram.OUTLINE.start();
            mc.getWindow();
            ShaderProgram.setupShapeOutline(x, y, width, height, radius, ShaderProgram.OUTLINE);
            float[] clr = ColorUtils.toFloatArray(color);
            ShaderProgram.OUTLINE.setUniformf("outlineThickness", outlineThickness * 2);
            ShaderProgram.OUTLINE.setUniformf("color", clr[0], clr[1], clr[2], clr[3]);
            for(int i = 0; i < 4; i++) {
                float[] col = ColorUtils.toFloatArray(outlineColor.get(i));
                ShaderProgram.OUTLINE.setUniformf("outlineColor" + (i + 1), col[0], col[1], col[2], col[3]);
            }
            ShaderProgram.OUTLINE.drawQuad(x - (2 + outlineThickness), y - (2 + outlineThickness), width + (4 + outlineThickness * 2), height + (4 + outlineThickness * 2));
            ShaderProgram.OUTLINE.stop();
            GlState.popMatrix();
        }
        /**
         * A separate out shader instance from ShaderRender's, used only by this class's
         * drawOutline.
         */
        static ShaderProgram outShader = new ShaderProgram("out");

        public static void drawOutline(float x, float y, float width, float height, float radius, float outlineThickness, int color, int outlineColor) {
            GlState.enableBlend();
            GlState.pushMatrix();
            outShader.start();
            outShader.setUniformf("size", width * 2, height * 2);
            outShader.setUniformf("round", radius * 2, radius * 2, radius * 2, radius * 2);
            outShader.setUniformf("smoothness", 0, 1.5f);
            outShader.setUniformf("outlineSize", outlineThickness);
            outShader.setUniformf("color", ColorUtils.red(color) / 255.0F, ColorUtils.green(color) / 255.0F, ColorUtils.blue(color) / 255.0F, ColorUtils.alpha(color) / 255.0F);
            outShader.setUniformf("outlineColor", ColorUtils.red(outlineColor) / 255.0F, ColorUtils.green(outlineColor) / 255.0F, ColorUtils.blue(outlineColor) / 255.0F, ColorUtils.alpha(outlineColor) / 255.0F);
            outShader.drawQuad(x, y, width, height);
            outShader.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }
        public static void drawCornerRect(float x, float y, float width, float height, float radius, int color, ShaderRender.Corner corner) {
            GlState.enableBlend();
            GlState.pushMatrix();
            ShaderProgram.ROUND_CORNER.start();
            ShaderProgram.ROUND_CORNER.setUniformf("size", width * 2, height * 2);

            switch (corner) {
                case ALL -> {
                    ShaderProgram.ROUND_CORNER.setUniformf("round", radius * 2, radius * 2, radius * 2, radius * 2);

                }
                case RIGHT -> {
                    ShaderProgram.ROUND_CORNER.setUniformf("round", 0, 0, radius * 2, radius * 2);

                }
                case LEFT -> {
                    ShaderProgram.ROUND_CORNER.setUniformf("round", radius * 2, radius * 2, 0, 0);
                }
                case TOP_RIGHT -> {
                    ShaderProgram.ROUND_CORNER.setUniformf("round", 0, 0, radius * 2, 0);
                }
                case TOP -> {
                    ShaderProgram.ROUND_CORNER.setUniformf("round", radius * 2, 0, radius * 2, 0);
                }
                case DOWN -> {
                    ShaderProgram.ROUND_CORNER.setUniformf("round", 0, radius * 2, 0, radius * 2);
                }
            }

            ShaderProgram.ROUND_CORNER.setUniformf("smoothness", 0, 1.5f);
            ShaderProgram.ROUND_CORNER.setUniformf("color", ColorUtils.red(color) / 255.0F, ColorUtils.green(color) / 255.0F, ColorUtils.blue(color) / 255.0F, ColorUtils.alpha(color) / 255.0F);
            ShaderProgram.ROUND_CORNER.drawQuad(x, y, width, height);
            ShaderProgram.ROUND_CORNER.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }
        public static void drawVectorRect(float x, float y, float width, float height, CornerRadius vector4f) {
            GlState.enableBlend();
            GlState.pushMatrix();
            ShaderProgram.ALPHA_CORNER.start();
            ShaderProgram.ALPHA_CORNER.setUniformf("size", width * 2, height * 2);
            ShaderProgram.ALPHA_CORNER.setUniformf("round", vector4f.x * 2, vector4f.y * 2, vector4f.z * 2, vector4f.w * 2);
            ShaderProgram.ALPHA_CORNER.setUniformf("smoothness", 0, 1.5f);
            ShaderProgram.ALPHA_CORNER.setUniform("alpha", 1f);
            ShaderProgram.ALPHA_CORNER.drawQuad(x, y, width, height);
            ShaderProgram.ALPHA_CORNER.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }
        /**
         * Draws a single rectangle with the same radius on all four corners, as
         * ShaderRender.drawRoundedRectSmooth does.
         */
        public static void drawRoundedRectFlat(float x, float y, float width, float height, float radius, int color) {
            GlState.enableBlend();
            GlState.pushMatrix();
            ShaderProgram.ROUND_CORNER.start();
            ShaderProgram.ROUND_CORNER.setUniformf("size", width * 2, height * 2);
            ShaderProgram.ROUND_CORNER.setUniformf("round", radius * 2, radius * 2, radius * 2 , radius * 2);
            ShaderProgram.ROUND_CORNER.setUniformf("smoothness", 0, 1.5f);
            ShaderProgram.ROUND_CORNER.setUniformf("color", ColorUtils.red(color) / 255.0F, ColorUtils.green(color) / 255.0F, ColorUtils.blue(color) / 255.0F, ColorUtils.alpha(color) / 255.0F);
            ShaderProgram.ROUND_CORNER.drawQuad(x, y, width, height);
            ShaderProgram.ROUND_CORNER.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }
        public static void drawRoundedRectCorners(float x, float y, float width, float height, CornerRadius vector4f, int color) {
            GlState.enableBlend();
            GlState.pushMatrix();
            ShaderProgram.ROUND_CORNER.start();
            ShaderProgram.ROUND_CORNER.setUniformf("size", width * 2, height * 2);
            ShaderProgram.ROUND_CORNER.setUniformf("round", vector4f.x * 2, vector4f.y * 2, vector4f.z * 2, vector4f.w * 2);
            ShaderProgram.ROUND_CORNER.setUniformf("smoothness", 0, 1.5f);
            ShaderProgram.ROUND_CORNER.setUniformf("color", ColorUtils.red(color) / 255.0F, ColorUtils.green(color) / 255.0F, ColorUtils.blue(color) / 255.0F, ColorUtils.alpha(color) / 255.0F);
            ShaderProgram.ROUND_CORNER.drawQuad(x, y, width, height);
            ShaderProgram.ROUND_CORNER.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }
        /**
         * RoundedBatch's own corner-gradient program, separate from ShaderRender's.
         */
        private static ShaderProgram cornerGradientShader = new ShaderProgram("cornerGradient");
        public static void drawCornerGradient(float x, float y, float width, float height, CornerRadius vector4f, Vector4i color) {
            GlState.enableBlend();
            GlState.pushMatrix();
            cornerGradientShader.start();
            cornerGradientShader.setUniformf("size", width * 2, height * 2);
            cornerGradientShader.setUniformf("round",  vector4f.x * 2, vector4f.y * 2, vector4f.z * 2, vector4f.w * 2);
            cornerGradientShader.setUniformf("smoothness", 0, 1.5f);
            for(int i = 0; i < 4; i++) {
                float[] col = ColorUtils.toFloatArray(color.get(i));
                cornerGradientShader.setUniformf("color" + (i + 1), col[0], col[1], col[2], col[3]);
            }
            cornerGradientShader.drawQuad(x, y, width, height);
            cornerGradientShader.stop();
            GlState.popMatrix();
            GlState.disableBlend();
        }
        /**
         * Unlike ShaderRender's version, this does not call enableBlend, so it relies on blending
         * already being on when it is called.
         */
        public static void drawRoundedGradient(float x, float y, float width, float height, float radius, int bottomLeft, int topLeft, int bottomRight, int topRight) {
            GlState.color(1, 1, 1, 1);
            GlState.pushMatrix();
            GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            ShaderProgram.ROUND_GRADIENT.start();
            ShaderProgram.setupShape(x, y, width, height, radius, ShaderProgram.ROUND_GRADIENT);
            ShaderProgram.ROUND_GRADIENT.setUniformf("color1", ColorUtils.toFloatArray(bottomLeft));
            ShaderProgram.ROUND_GRADIENT.setUniformf("color2", ColorUtils.toFloatArray(topLeft));
            ShaderProgram.ROUND_GRADIENT.setUniformf("color3", ColorUtils.toFloatArray(bottomRight));
            ShaderProgram.ROUND_GRADIENT.setUniformf("color4", ColorUtils.toFloatArray(topRight));
            ShaderProgram.ROUND_GRADIENT.drawQuad(x - 1f, y - 1f, width + 2f, height + 2f);
            ShaderProgram.ROUND_GRADIENT.stop();
            GlState.popMatrix();
        }
    }
}
