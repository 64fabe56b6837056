package brinelin;

import java.nio.FloatBuffer;

import org.lwjgl.BufferUtils;

public class BlurUtils {
    /**
     * One shader and one scratch framebuffer are shared by every blur call.
     */
    private static final ShaderProgram blurShader = new ShaderProgram("blur");
    private static Framebuffer blurFramebuffer = new Framebuffer(1, 1, false, false);

    /**
     * Sets the uniforms for one blur pass, including the gaussian weights
     */
    private static void setBlurUniforms(float dir1, float dir2, float radius) {
        blurShader.setUniform("textureIn", 0);
        // One-texel steps, for example 1/480, about 0.00208, on a screen 480 wide.
        blurShader.setUniform("texelSize",
                1.0f / RenderContext.minecraft.getFramebuffer().framebufferWidth,
                1.0f / RenderContext.minecraft.getFramebuffer().framebufferHeight);
        blurShader.setUniform("direction", dir1, dir2);
        blurShader.setUniform("radius", radius);
        // Holds 256 weights, and the loop writes floor(radius)+1 of them, so radius must stay
        // below 256. sigma is radius/2, so radius 0 gives sigma 0 and NaN weights.
        FloatBuffer weightBuffer = BufferUtils.createFloatBuffer(256);
        for (int i = 0; i <= radius; i++) {
            weightBuffer.put(BlurUtils.gaussian(i, radius / 2));
        }
        weightBuffer.rewind();

        GlState.setUniformBuffer(blurShader.getUniformLocation("weights"), weightBuffer);
    }

    /**
     * Blurring takes two passes - a horizontal pass and a vertical one - using an additional framebuffer. First, the
     * horizontal pass runs with the screen as input and the additional framebuffer as output. Next, the vertical pass
     * runs with the additional framebuffer as input and the screen as output.
     *
     * @param radius      - The radius of blur to render
     * @param compression - The length of the sampling direction
     */
    public static void blurRegion(float radius, float compression) {
        ShaderHelper.setTextureUnit(1);
        blurFramebuffer = ShaderProgram.copyFramebuffer(blurFramebuffer);
        blurFramebuffer.framebufferClear(false);
        blurFramebuffer.bindFramebuffer(false);
        blurShader.useShader();
        // Horizontal Pass
        BlurUtils.setBlurUniforms(compression, 0, radius);
        GlStateManager.bindTexture(RenderContext.minecraft.getFramebuffer().framebufferTexture);
        ShaderProgram.drawQuads();
        blurFramebuffer.unbindFramebuffer();
        blurShader.stopShader();
        RenderContext.minecraft.getFramebuffer().bindFramebuffer(false);
        blurShader.useShader();
        // Vertical Pass
        blurShader.setUniform("direction", 0f, compression);
        GlStateManager.bindTexture(blurFramebuffer.framebufferTexture);
        ShaderProgram.drawQuads();
        blurShader.stopShader();
        ShaderHelper.endPass();
        GlStateManager.setColor(1, 1, 1, 1);
        GlStateManager.bindTexture(0);
    }

    /**
     * Sets all uniforms again for the vertical pass. It does not select a texture unit or end the
     * shader pass.
     */
    public static void blurRegionSwapped(float radius, float compression) {
        blurFramebuffer = ShaderProgram.copyFramebuffer(blurFramebuffer);
        blurFramebuffer.framebufferClear(false);
        blurFramebuffer.bindFramebuffer(false);
        blurShader.useShader();
        // Horizontal Pass
        BlurUtils.setBlurUniforms(compression, 0, radius);
        GlStateManager.bindTexture(RenderContext.minecraft.getFramebuffer().framebufferTexture);
        ShaderProgram.drawQuads();
        blurFramebuffer.unbindFramebuffer();
        blurShader.stopShader();
        RenderContext.minecraft.getFramebuffer().bindFramebuffer(false);
        blurShader.useShader();
        // Vertical Pass
        BlurUtils.setBlurUniforms(0, compression, radius);
        GlStateManager.bindTexture(blurFramebuffer.framebufferTexture);
        ShaderProgram.drawQuads();
        blurShader.stopShader();
        GlStateManager.setColor(1, 1, 1, 1);
        GlStateManager.bindTexture(0);
    }

    public static void beginBlurPass() {
        ShaderHelper.beginPass();
    }

    /**
     * Normal density. For example, gaussian(0, 2) = 1/sqrt(8*pi), about 0.1995.
     */
    public static float gaussian(float x, float sigma) {
        double output = 1.0 / Math.sqrt(2 * Math.PI * (sigma * sigma));
        return (float) (output * Math.exp(-(x * x) / (2 * (sigma * sigma))));
    }
}
