package brinelin;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.ByteBuffer;

import org.joml.Vector2d;
import org.joml.Vector4i;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** Drawing into the game's window: the GUI is 427 by 240, drawn at scale 2. */
class RenderTest {
    static Minecraft mc;

    @BeforeAll
    static void start() {
        mc = Minecraft.start();
        mc.loadWorld();
        mc.displayGuiScreen(null);
        mc.getMainWindow().setGuiScale(2);
        RenderUtils.draw.drawRect(0, 0, 0, 0, 0);
        BlurUtils.gaussian(0, 1);
    }

    @AfterAll
    static void stop() {
        mc.getMainWindow().setGuiScale(1);
    }

    @BeforeEach
    void frame() {
        mc.player.rotationPitch = mc.player.prevRotationPitch = -90;
        mc.runFrame();
    }

    /** The RGB colour at a GUI point. */
    static int px(float x, float y) {
        ByteBuffer b = BufferUtils.createByteBuffer(4);
        GL11.glReadPixels((int) (x * 2), 480 - 1 - (int) (y * 2), 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b);
        return (b.get(0) & 255) << 16 | (b.get(1) & 255) << 8 | b.get(2) & 255;
    }

    static int red(int c) {
        return c >> 16 & 255;
    }

    @Test
    void shapesLandAtTheirPlaceInTheirColour() {
        new RectHelper().drawRect(10, 10, 40, 20, 6, 0xFFFF0000);
        assertEquals(0xFF0000, px(30, 20));
        assertEquals(0, px(10.5f, 10.5f), "corner is rounded off");
        assertEquals(0, px(55, 20));
        RenderUtils.draw.drawRoundedGradient(60, 10, 40, 20, 4, 0xFF0000FF, 0xFFFF0000, 0xFF0000FF, 0xFFFF0000);
        assertTrue(red(px(80, 12)) > 200 && (px(80, 28) & 255) > 200, "top red, bottom blue");
        RenderUtils.draw.drawOutline(110, 10, 40, 20, 3, 2, 0xFF00FF00, 0xFFFFFFFF);
        assertEquals(0x00FF00, px(130, 20));
        assertEquals(0xFFFFFF, px(110.5f, 20));
        RenderUtils.draw.drawCircle(30, 60, 20, 0xFF0000FF);
        assertEquals(0x0000FF, px(30, 60));
        assertEquals(0, px(21, 51));
        RenderUtils.draw.drawArc(80, 60, 0, 180, 10, 2, true, 0xFFFFFF00);
        assertEquals(0xFFFF00, px(80, 65), "lower half filled");
        assertEquals(0, px(80, 55));
        RenderUtils.drawRoundedRectGradient(110, 50, 150, 70, 8, 0xFFFF0000, 0xFFFF0000, 0xFFFF0000, 0xFFFF0000, false);
        assertEquals(0xFF0000, px(130, 60));
        GlState.enableBlend();
        RenderUtils.draw.drawShadow(170, 50, 30, 20, 6, 0xFFFFFFFF);
        int inside = red(px(185, 60)), edge = red(px(167, 60)), outside = red(px(160, 60));
        assertTrue(inside > edge && edge > outside && inside > 200 && outside < 40, inside + " " + edge + " " + outside);
    }

    @Test
    void textIsMeasuredAndDrawn() {
        CustomFont font = Fonts.getFont(20);
        assertTrue(font.getStringWidth("Hello world") > font.getStringWidth("Hello") && font.getStringWidth("Hello") > 0);
        font.drawString(new MatrixStack(), "HHHH", 10, 10, 0xFF00FF00);
        boolean glyph = false;
        for (int x = 10; x < 10 + font.getStringWidth("HHHH"); x++) glyph |= px(x, 10 + font.getHeight() / 3) >> 8 > 200;
        assertTrue(glyph);
        assertEquals(0, px(10 + font.getStringWidth("HHHH") + 5, 10 + font.getHeight() / 2));
        font.drawRainbow(new MatrixStack(), "IIIIIIIIIIIIIIIIIIII", 10, 40);
        font.drawWave(new MatrixStack(), "IIIIIIIIIIIIIIIIIIII", 10, 70, 100, 0xFFFF0000, 0xFF0000FF);
        assertTrue(colours(40 + font.getHeight() / 3) > 1 && colours(70 + font.getHeight() / 3) > 1);
    }

    /** How many different colours the text line at y shows. */
    static long colours(float y) {
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (int x = 10; x < 100; x++) if (px(x, y) != 0) seen.add(px(x, y));
        return seen.size();
    }

    @Test
    void texturesAndHeadsAreDrawn() {
        RenderUtils.draw.drawTextureColored(new ResourceLocation("brinelin/images/arrow.png"), 10, 10, 20, 20, 0xFF00FF00);
        assertEquals(0x00FF00, px(20, 20));
        RenderUtils.draw.drawHead(mc.player.getSkinLocation(), 50, 10, 20, 20, 3, 1, 0);
        assertNotEquals(0, px(55, 15) | px(65, 15) | px(55, 25));
    }

    @Test
    void helpersLeaveTheTransformTexturingAndTargetAsTheyFoundThem() {
        int depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
        ResourceLocation grey = new ResourceLocation("textures/gui/container/inventory.png");
        Vector4i white = new Vector4i(-1, -1, -1, -1);
        RenderUtils.draw.drawTextureGradient(grey, 10, 10, 20, 20, white);
        RenderUtils.draw.drawTextureRotated(grey, 40, 10, 20, 20, white, 0);
        assertEquals(0xC6C6C6, px(20, 20), "the texture, not plain colour");
        assertEquals(0xC6C6C6, px(50, 20));
        assertTrue(GL11.glIsEnabled(GL11.GL_TEXTURE_2D));
        RenderUtils.draw.drawGlow(70, 10, 20, 20, 4, 1);
        RenderUtils.draw.drawTextureColored(grey, 100, 10, 20, 20, -1);
        RenderUtils.draw.drawRect(10, 40, 20, 20, 0xFFFF0000);
        RenderUtils.ShaderRender.drawState(0.5f);
        assertEquals(depth, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
        RenderUtils.draw.drawRect(40, 40, 20, 20, 0xFF00FF00);
        mc.getFramebuffer().bindFramebuffer(true);
        assertEquals(0xFF0000, px(20, 50), "the screen left of the state is kept");
        assertEquals(0x00FF00, px(50, 50), "later drawing reaches the screen");
    }

    @Test
    void worldPointsProjectToWindowPixels() {
        mc.player.rotationYaw = 0;
        mc.player.rotationPitch = mc.player.prevRotationPitch = 0;
        mc.runFrame();
        Vector2d ahead = RenderUtils.worldToScreen(new Vec3d(0.5, 4, 10.5));
        assertEquals(427, ahead.x, 1);
        assertEquals(240, ahead.y, 1);
        Vector2d up = RenderUtils.worldToScreen(0.5, 6, 10.5);
        assertTrue(up.y < 240 && Math.abs(up.x - 427) < 1);
        assertNull(RenderUtils.worldToScreen(0.5, 4, -10));
    }

    @Test
    void blurTurnsAnEdgeIntoAGradient() {
        RenderUtils.draw.drawRect(0, 0, 100, 240, 0xFFFFFFFF);
        BlurUtils.beginBlurPass();
        RenderUtils.draw.drawRect(80, 0, 40, 100, -1);
        BlurUtils.blurRegion(10, 1);
        int near = red(px(98, 50)), far = red(px(110, 150));
        assertTrue(near > 60 && near < 240, "blurred edge " + near);
        assertEquals(0, far, "outside the region");
        assertEquals(255, red(px(90, 150)));
    }

    @Test
    void bloomGlowsAroundShapes() {
        Bloom bloom = new Bloom();
        for (int i = 0; i < 2; i++) {
            mc.runFrame();
            RenderUtils.draw.drawRect(100, 100, 40, 40, -1);
            bloom.addDisplayCallback(() -> RenderUtils.draw.drawRect(100, 100, 40, 40, -1));
            bloom.render(2, 2, Bloom.Stage.DISPLAY, 1);
            mc.getFramebuffer().bindFramebuffer(true);
        }
        int near = red(px(142, 120)), far = red(px(200, 120));
        assertTrue(near > 10 && near < 250, "glow " + near);
        assertEquals(0, far);
        assertEquals(255, red(px(120, 120)));
    }

    @Test
    void kawaseBlurTurnsAnEdgeIntoAGradient() {
        KawaseBlur blur = new KawaseBlur();
        RenderUtils.draw.drawRect(0, 0, 200, 240, 0xFFFF0000);
        blur.addDisplayCall(() -> RenderUtils.draw.drawRect(150, 0, 100, 240, -1));
        blur.render(3, 2, KawaseBlur.Stage.DISPLAY, 1);
        mc.getFramebuffer().bindFramebuffer(true);
        int near = red(px(199, 120)), across = red(px(201, 120));
        assertTrue(near < 250 && across > 5 && near > across, "blurred edge " + near + " " + across);
        assertEquals(255, red(px(155, 120)));
        assertEquals(0, red(px(245, 120)));
        assertTrue(blur.displayCalls.isEmpty());
    }

    @Test
    void framebuffersDrawOffscreenThenOntoTheScreen() {
        FilterFramebuffer.ScaledFramebuffer scaled = new FilterFramebuffer.ScaledFramebuffer(false);
        FilterFramebuffer filter = new FilterFramebuffer(false).nearest();
        mc.runFrame();
        scaled.prepare(true);
        RenderUtils.draw.drawRect(10, 10, 20, 20, 0xFF00FF00);
        scaled.unbindAndBlend();
        assertEquals(0, px(20, 20));
        GlState.color(1, 1, 1, 1);
        scaled.draw();
        assertEquals(0x00FF00, px(20, 20));
        mc.runFrame();
        filter.drawOnto(scaled);
        assertEquals(0x00FF00, px(20, 20));
        assertEquals(0, px(40, 40));
    }

    @Test
    void scissorAndStencilClip() {
        RenderUtils.Scissor.push();
        RenderUtils.Scissor.scissor(10, 10, 20, 20);
        RenderUtils.draw.drawRect(0, 0, 427, 240, -1);
        RenderUtils.Scissor.pop();
        assertEquals(0xFFFFFF, px(15, 15));
        assertEquals(0, px(35, 15));
        mc.runFrame();
        RenderUtils.Stencil.beginStencilWrite();
        RenderUtils.draw.drawRect(90, 90, 20, 20, -1);
        RenderUtils.Stencil.useStencil(1);
        RenderUtils.draw.drawRect(0, 0, 427, 240, 0xFFFF0000);
        RenderUtils.Stencil.unload();
        assertEquals(0xFF0000, px(100, 100));
        assertEquals(0, px(88, 100));
        mc.runFrame();
        RenderUtils.Scissor.push();
        RenderUtils.Scissor.setOffsetScaled(10, 240);
        RenderUtils.Scissor.scissor(10, 10, 20, 20);
        RenderUtils.draw.drawRect(0, 0, 427, 240, -1);
        RenderUtils.Scissor.pop();
        assertEquals(0xFFFFFF, px(35, 15), "offset by the window pixels of a GUI point");
        assertEquals(0, px(15, 15));
    }

    @Test
    void batchedCornersFadeLikeTheUnbatchedOnes() {
        CornerRadius corners = new CornerRadius(4, 4, 4, 4);
        RenderUtils.ShaderRender.drawCornered(10, 60, 40, 20, corners, 60);
        RenderUtils.RoundedBatch.drawCornered(60, 60, 40, 20, corners, 60);
        RenderUtils.RoundedBatch.flush();
        RenderUtils.ShaderRender.flushDeferred();
        assertNotEquals(0xFFFFFF, px(80, 70));
        assertEquals(px(30, 70), px(80, 70));
    }

    @Test
    void renderTypesFlushInOrderAndOutlinesTakeTheSetColour() {
        RenderTypeBuffer.Impl buffers = RenderTypeBuffer.immediate(new BufferBuilder(256));
        quad(buffers.getBuffer(RenderType.solid()), 10, 0xFFFF0000);
        quad(buffers.getBuffer(RenderType.translucent()), 15, 0xFF00FF00);
        assertEquals(0xFF0000, px(15, 15), "switching type drew the first");
        buffers.finishAll();
        assertEquals(0x00FF00, px(20, 20));
        OutlineBufferSource outlines = new OutlineBufferSource(RenderTypeBuffer.immediate(new BufferBuilder(256)));
        outlines.setColor(0, 0, 255, 255);
        quad(outlines.getBuffer(RenderType.entityCutout()), 60, 0xFFFF0000);
        outlines.finishAll();
        assertEquals(0x0000FF, px(65, 65));
        BufferBuilder shared = new BufferBuilder(256);
        RenderTypeBuffer.Impl outlineShader = RenderTypeBuffer.immediate(shared);
        outlineShader.getBuffer(new RenderType("outline", DefaultVertexFormats.POSITION_COLOR, 7, 256, null, false, GlStateManager::disableTexture2D, GlStateManager::enableTexture2D) {
            public Object getShaderType() {
                return net.elravan.util.ShaderUtils.OUTLINE_TYPE;
            }
        });
        quad(shared, 80, 0xFFFFFF00);
        outlineShader.finishAll();
        assertEquals(0xFFFF00, px(85, 85), "an outline-shader type on the shared builder is drawn");
        assertNotNull(new RenderBuffers().getBufferSource());
    }

    static void quad(VertexBuilder b, float at, int color) {
        float[][] corners = {{at, at}, {at, at + 10}, {at + 10, at + 10}, {at + 10, at}};
        for (float[] c : corners) b.pos(c[0], c[1], 0).color(color >> 16 & 255, color >> 8 & 255, color & 255, 255).tex(0, 0).endVertex();
    }

    @Test
    void glStateTransformsAroundAPoint() {
        GlStateUtils.scaleAround(50, 50, 2);
        RenderUtils.draw.drawRect(45, 45, 10, 10, -1);
        GlStateUtils.popScale();
        assertEquals(0xFFFFFF, px(41, 41));
        GlStateUtils.rotateAround(150, 50, 90, () -> RenderUtils.draw.drawRect(140, 48, 20, 4, -1));
        assertEquals(0xFFFFFF, px(150, 42));
        assertEquals(0, px(142, 50));
    }

    @Test
    void elasticAnimationAndBounds() {
        ElasticAnimation animation = new ElasticAnimation(1000, 1, 1, 1, false);
        assertEquals(0, animation.calculate(0), 1e-6);
        assertEquals(1, animation.calculate(1000), 1e-3);
        assertTrue(animation.calculate(150) > 1, "overshoots");
        Bounds bounds = new Bounds(0, 0, 10, 10);
        assertTrue(bounds.contains(10, 10) && bounds.contains(0, 5));
        assertFalse(bounds.contains(11, 5) || bounds.contains(5, -1));
    }
}
