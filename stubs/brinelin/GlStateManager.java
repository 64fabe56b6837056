// Stand-in for the game's OpenGL state manager: static wrappers over OpenGL calls.
package brinelin;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

/**
 * Each wrapper goes straight to OpenGL on every call, while the game's state manager remembers the
 * state it last set and skips calls that would not change it, so here repeated calls all reach the
 * driver.
 */
public class GlStateManager {
    public enum SourceFactor {
        ONE(GL11.GL_ONE), SRC_ALPHA(GL11.GL_SRC_ALPHA), ZERO(GL11.GL_ZERO);
        public final int glValue;

        SourceFactor(int glValue) {
            this.glValue = glValue;
        }
    }

    public enum DestFactor {
        ONE(GL11.GL_ONE), ONE_MINUS_SRC_ALPHA(GL11.GL_ONE_MINUS_SRC_ALPHA), ZERO(GL11.GL_ZERO);
        public final int glValue;

        DestFactor(int glValue) {
            this.glValue = glValue;
        }
    }

    /**
     * The texture is bound even when it is already bound, which the game's version skips.
     */
    public static void bindTexture(int texture) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
    }

    public static int generateTexture() {
        return GL11.glGenTextures();
    }

    public static void enableBlend() {
        GL11.glEnable(GL11.GL_BLEND);
    }

    public static void disableBlend() {
        GL11.glDisable(GL11.GL_BLEND);
    }

    public static void blendFunc(int src, int dst) {
        GL11.glBlendFunc(src, dst);
    }

    public static void blendFuncSeparate(int src, int dst, int srcAlpha, int dstAlpha) {
        GL14.glBlendFuncSeparate(src, dst, srcAlpha, dstAlpha);
    }

    public static void tryBlendFuncSeparate(int src, int dst, int srcAlpha, int dstAlpha) {
        blendFuncSeparate(src, dst, srcAlpha, dstAlpha);
    }

    public static void defaultBlendFunc() {
        blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
    }

    public static void color(float red, float green, float blue, float alpha) {
        GL11.glColor4f(red, green, blue, alpha);
    }

    public static void setColor(float red, float green, float blue, float alpha) {
        color(red, green, blue, alpha);
    }

    public static void enableTexture2D() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void disableTexture2D() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
    }

    public static void enableCull() {
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    public static void disableCull() {
        GL11.glDisable(GL11.GL_CULL_FACE);
    }

    public static void shadeModel(int mode) {
        GL11.glShadeModel(mode);
    }

    public static void alphaFunc(int func, float ref) {
        GL11.glAlphaFunc(func, ref);
    }

    public static void depthMask(boolean flag) {
        GL11.glDepthMask(flag);
    }

    public static void lineWidth(float width) {
        GL11.glLineWidth(width);
    }

    public static void pushAttrib() {
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_DEPTH_BUFFER_BIT);
    }

    public static void popAttrib() {
        GL11.glPopAttrib();
    }

    /** Saves all OpenGL attribute state and the matrices; popState restores them. */
    public static void pushState() {
        pushState(0);
    }

    public static void disableLighting() {
        GL11.glDisable(GL11.GL_LIGHTING);
    }

    public static void disableTexture() {
        disableTexture2D();
    }

    public static void enableTexture() {
        enableTexture2D();
    }

    public static void pushMatrix() {
        GL11.glPushMatrix();
    }

    public static void popMatrix() {
        GL11.glPopMatrix();
    }

    public static void translate(double x, double y, double z) {
        GL11.glTranslated(x, y, z);
    }

    public static void scale(double x, double y, double z) {
        GL11.glScaled(x, y, z);
    }

    public static void rotate(float angle, float x, float y, float z) {
        GL11.glRotatef(angle, x, y, z);
    }

    public static void enableLighting() {
        GL11.glEnable(GL11.GL_LIGHTING);
    }

    public static void enableFog() {
        GL11.glEnable(GL11.GL_FOG);
    }

    public static void disableFog() {
        GL11.glDisable(GL11.GL_FOG);
    }

    public static void enableDepthTest() {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    public static void disableDepthTest() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    public static void enableDepth() {
        enableDepthTest();
    }

    public static void disableDepth() {
        disableDepthTest();
    }

    public static void enableAlphaTest() {
        GL11.glEnable(GL11.GL_ALPHA_TEST);
    }

    public static void disableAlphaTest() {
        GL11.glDisable(GL11.GL_ALPHA_TEST);
    }

    public static void enableAlpha() {
        enableAlphaTest();
    }

    public static void disableAlpha() {
        disableAlphaTest();
    }

    /** Alpha test on (non-zero) with the given reference, or off. */
    public static void setAlphaTest(int enabled, float reference) {
        if (enabled == 0) disableAlphaTest();
        else enableAlphaTest();
        alphaFunc(GL11.GL_GREATER, reference);
    }

    public static void setDepthMask(boolean flag) {
        depthMask(flag);
    }

    public static void enableBlend(boolean ignored) {
        enableBlend();
    }

    public static void tryBlend(int src, int dst, int srcAlpha, int dstAlpha) {
        blendFuncSeparate(src, dst, srcAlpha, dstAlpha);
    }

    public static void blendFunc(int src, int dst, int srcAlpha, int dstAlpha) {
        blendFuncSeparate(src, dst, srcAlpha, dstAlpha);
    }

    public static void color4f(float red, float green, float blue, float alpha) {
        color(red, green, blue, alpha);
    }

    public static void enablePolygonOffset() {
        GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
    }

    public static void disablePolygonOffset() {
        GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
    }

    public static void doPolygonOffset(float factor, float units) {
        GL11.glPolygonOffset(factor, units);
    }

    public static void rotatef(float angle, float x, float y, float z) {
        rotate(angle, x, y, z);
    }

    public static void translated(double x, double y, double z) {
        translate(x, y, z);
    }

    public static void translatef(float x, float y, float z) {
        translate(x, y, z);
    }

    public static void multMatrix(org.joml.Matrix4f matrix) {
        GL11.glMultMatrixf(matrix.get(new float[16]));
    }

    /** Saves all state and the matrices; mode 2 then sets up the 2-D pass (GUI pixels, no depth test). */
    public static void pushState(int mode) {
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPushMatrix();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPushMatrix();
        if (mode == 2) Minecraft.getInstance().setupOverlayRendering();
    }

    public static void popState() {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }
}
