/*
 * Blurs content drawn by queued callbacks with a Kawase down/up sampling chain and composites the
 * result onto the game's main framebuffer. Callers queue draw work with addCameraCallback or
 * addDisplayCallback, then call render for a stage. The CAMERA stage only draws camera callbacks
 * into screenBuffer. The DISPLAY stage draws display callbacks there, blurs that through the
 * buffers pyramid with renderPass, and draws buffers[0] to the screen. Both queues are emptied
 * only at the end of the DISPLAY stage.
 */
package brinelin;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL14;

public class Bloom {

   private final Shader upShader = new Shader("kawaseUpBloom");
   private final Shader downShader = new Shader("kawaseDownBloom");
   public List<RenderCallback> displayCallbacks = new LinkedList<>();
   public List<RenderCallback> cameraCallbacks = new LinkedList<>();
   /**
    * Receives the callbacks' drawing at window size; it is the source for the first blur passes
    * and the texture bound to unit 16 in the final pass.
    */
   private Framebuffer screenBuffer = new Framebuffer(Minecraft.instance.getWindow().getWidth(), Minecraft.instance.getWindow().getHeight(), true, Minecraft.IS_RUNNING_ON_MAC);
   private Framebuffer baseBuffer = new Framebuffer(Minecraft.instance.getWindow().getWidth(), Minecraft.instance.getWindow().getHeight(), true, Minecraft.IS_RUNNING_ON_MAC);
   /**
    * Starts at 0, so the first render with a nonzero count rebuilds the pyramid.
    */
   private int lastIterations;
   /**
    * Index 0 holds baseBuffer; indices 1 to iterations+1 hold levels halved per step, e.g. a
    * 1920x1080 window with 2 iterations gives 1920x1080, 960x540 and 480x270.
    */
   private final List<Framebuffer> buffers = new ArrayList<>();

   /**
    * Old framebuffers are deleted before the list is rebuilt, so GPU framebuffers are not kept
    * alive after a resize.
    */
   private void createBuffers(float iterations) {
      for (Framebuffer framebuffer : this.buffers) {
         framebuffer.deleteFramebuffer();
      }

      this.buffers.clear();
      this.buffers.add(this.baseBuffer = RenderUtils.FramebufferUtils.createFramebuffer(null, false));

      // Inclusive bound makes iterations+1 levels; the int cast truncates, e.g. 1080 / 2^3 = 135.
      for (int i = 0; i <= iterations; ++i) {
         int width = (int) (Minecraft.instance.getWindow().getWidth() / Math.pow(2.0D, (double) i));
         int height = (int) (Minecraft.instance.getWindow().getHeight() / Math.pow(2.0D, (double) i));
         Framebuffer currentBuffer = new Framebuffer(width, height, false, Minecraft.IS_RUNNING_ON_MAC);
         // Linear filtering and mirrored wrap let the shaders' offset taps blend between texels
         // and reflect at the edges instead of sampling the opposite side.
         currentBuffer.setFramebufferFilter(GL11.GL_LINEAR);
         GlState.bindTexture(currentBuffer.framebufferTexture);
         GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL14.GL_MIRRORED_REPEAT);
         GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL14.GL_MIRRORED_REPEAT);
         GlState.bindTexture(0);
         this.buffers.add(currentBuffer);
      }
   }

   public void render(int iterations, float offset, Stage type, float saturation) {
      // Nothing queued means nothing to blur, so resizing and all GL work are skipped.
      if (this.cameraCallbacks.isEmpty() && this.displayCallbacks.isEmpty()) {
         return;
      }

      // On window resize the old screen framebuffer is released and a new one created from it.
      if (this.screenBuffer.framebufferWidth != Minecraft.instance.getWindow().getWidth() || this.screenBuffer.framebufferHeight != Minecraft.instance.getWindow().getHeight()) {
         this.screenBuffer.unbindFramebuffer();
         this.screenBuffer.deleteFramebuffer();
         this.screenBuffer = RenderUtils.FramebufferUtils.createFramebuffer(this.screenBuffer);
      }

      // Pyramid sizes depend on both the window and the iteration count, so a change in either
      // rebuilds it; only when no rebuild happens is screenBuffer cleared here.
      if (this.lastIterations != iterations || this.baseBuffer.framebufferWidth != Minecraft.instance.getWindow().getWidth()
              || this.baseBuffer.framebufferHeight != Minecraft.instance.getWindow().getHeight()) {
         this.createBuffers((float) iterations);
         this.lastIterations = iterations;
      } else {
         this.screenBuffer.framebufferClear(false);
      }

      switch (type) {
         case CAMERA:
            this.screenBuffer.bindFramebuffer(false);
            if (!this.cameraCallbacks.isEmpty()) {
               this.runCallbacks(this.cameraCallbacks);
            }

            this.screenBuffer.unbindFramebuffer();
            // The game framebuffer is rebound so later world rendering goes to the screen rather
            // than screenBuffer.
            Minecraft.instance.getFramebuffer().bindFramebuffer(true);
            ShaderUtils.disableBlendState();
            break;
         case DISPLAY:
            this.screenBuffer.bindFramebuffer(false);
            if (!this.displayCallbacks.isEmpty()) {
               this.runCallbacks(this.displayCallbacks);
            }

            this.screenBuffer.unbindFramebuffer();
            GlState.enableBlend();
            GlState.alphaFunc(GL11.GL_GREATER, 0.0F);
            GL11.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
            // Both passes read screenBuffer and write buffers[1]; renderPass clears its target
            // first, so the up pass output replaces the down pass output.
            this.renderPass(this.buffers.get(1), this.screenBuffer.framebufferTexture, this.downShader, (float) offset);
            this.renderPass(this.buffers.get(1), this.screenBuffer.framebufferTexture, this.upShader, (float) offset);

            // The down chain halves resolution per step: with 3 iterations it runs 1 to 2, then 2
            // to 3.
            for (int i = 1; i < iterations; ++i) {
               this.renderPass(this.buffers.get(i + 1), this.buffers.get(i).framebufferTexture, this.downShader, (float) offset);
            }

            // The up chain walks back: with 3 iterations it runs 3 to 2, then 2 to 1, leaving the
            // result in buffers[1]. With 1 iteration neither loop runs.
            for (int i = iterations; i > 1; --i) {
               this.renderPass(this.buffers.get(i - 1), this.buffers.get(i).framebufferTexture, this.upShader, (float) offset);
            }

            // Final up pass into buffers[0] sets check to 1, textureToCheck to screenBuffer on
            // unit 16, and saturation, none of which renderPass sets.
            Framebuffer lastBuffer = this.buffers.get(0);
            lastBuffer.framebufferClear(false);
            lastBuffer.bindFramebuffer(false);
            this.upShader.use();
            this.upShader.uniform("offset", (float) offset, (float) offset);
            this.upShader.uniform("inTexture", 0);
            this.upShader.uniform("saturation", (float) saturation);
            this.upShader.uniform("check", 1);
            this.upShader.uniform("textureToCheck", 16);
            this.upShader.uniform("halfpixel", 1.0F / (float) lastBuffer.framebufferWidth, 1.0F / (float) lastBuffer.framebufferHeight);
            this.upShader.uniform("iResolution", (float) lastBuffer.framebufferWidth, (float) lastBuffer.framebufferHeight);
            // Unit 0 is left active last, so the following binds, including the one before the
            // screen draw, go to unit 0 as inTexture expects.
            GL13.glActiveTexture(GL13.GL_TEXTURE16);
            GlState.bindTexture(this.screenBuffer.framebufferTexture);
            GL13.glActiveTexture(GL13.GL_TEXTURE0);
            GlState.bindTexture(this.buffers.get(1).framebufferTexture);
            this.drawFullscreenQuad();
            this.upShader.unuse();
            Minecraft.instance.getFramebuffer().bindFramebuffer(false);
            GlState.bindTexture(this.buffers.get(0).framebufferTexture);
            ShaderUtils.start();
            this.drawFullscreenQuad();
            ShaderUtils.stop();
            GlState.bindTexture(0);
            // Because queues are emptied only here, callbacks queued before a CAMERA render stay
            // queued until DISPLAY.
            this.reset();
            break;
         default:
            break;
      }

   }

   /**
    * Runs one blur step: clears and binds the target, samples the given texture on the active unit
    * as inTexture, and derives halfpixel and iResolution from the target, e.g. 1/960 and 1/540 for
    * a 960x540 level; blending is premultiplied alpha.
    */
   private void renderPass(Framebuffer framebuffer, int framebufferTexture, Shader shader, float offset) {
      framebuffer.framebufferClear(false);
      framebuffer.bindFramebuffer(false);
      GlState.bindTexture(framebufferTexture);
      shader.use();
      shader.uniform("offset", offset, offset);
      shader.uniform("inTexture", 0);
      shader.uniform("check", 0);
      shader.uniform("halfpixel", 1.0F / (float) framebuffer.framebufferWidth, 1.0F / (float) framebuffer.framebufferHeight);
      shader.uniform("iResolution", (float) framebuffer.framebufferWidth, (float) framebuffer.framebufferHeight);
      GlState.blendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
      this.drawFullscreenQuad();
      shader.unuse();
   }

   /**
    * One quad over the scaled window, each side at least 1; v is 1 at y = 0 and 0 at the scaled
    * height, flipping the texture vertically to screen space.
    */
   private void drawFullscreenQuad() {
      RenderContext.BUFFER
              .begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX);
      RenderContext.BUFFER.pos(0.0D, 0.0D, 0.0D).tex(0.0F, 1.0F).endVertex();
      RenderContext.BUFFER.pos(0.0D, Math.max(Minecraft.instance.getWindow().getScaledHeight(), 1), 0.0D)
              .tex(0.0F, 0.0F).endVertex();
      RenderContext.BUFFER
              .pos(Math.max(Minecraft.instance.getWindow().getScaledWidth(), 1),
                      Math.max(Minecraft.instance.getWindow().getScaledHeight(), 1), 0.0D)
              .tex(1.0F, 0.0F).endVertex();
      RenderContext.BUFFER.pos(Math.max(Minecraft.instance.getWindow().getScaledWidth(), 1), 0.0D, 0.0D).tex(1.0F, 1.0F).endVertex();
      RenderContext.TESSELLATOR.draw();
   }

   public void addDisplayCallback(RenderCallback callback) {
      this.displayCallbacks.add(callback);
   }

   public void addCameraCallback(RenderCallback callback) {
      this.cameraCallbacks.add(callback);
   }

   /**
    * Picks which queue render draws and whether the blur runs.
    */
   public enum Stage {
      CAMERA, DISPLAY
   }

   public void runCallbacks(List<RenderCallback> queue) {
      for (RenderCallback renderCall : queue) {
         renderCall.execute();
      }

   }

   public void reset() {
      this.cameraCallbacks.clear();
      this.displayCallbacks.clear();
   }
}
