/*
 * Wraps a buffer source so geometry can also be drawn as a single-colored outline. Render types
 * that are themselves colored outlines go only to a private immediate outline batch. Types with an
 * outline variant get a delegate that writes every vertex both to the normal buffer and to the
 * outline batch. All other types pass straight through. The color set with setColor is copied into
 * each outline builder when it is created, so it must be set before getBuffer. finishAll flushes
 * only the outline batch and does not flush bufferSource.
 */
package brinelin;

import java.util.Optional;

public class OutlineBufferSource implements RenderTypeBuffer {
   private final RenderTypeBuffer.Impl bufferSource;
   /**
    * An immediate buffer with no fixed builders, so each switch between outline types flushes the
    * previous one.
    */
   private final RenderTypeBuffer.Impl outlineBuffer = RenderTypeBuffer.immediate(new BufferBuilder(256));
   private int red = 255;
   private int green = 255;
   private int blue = 255;
   private int alpha = 255;

   public OutlineBufferSource(RenderTypeBuffer.Impl bufferIn) {
      this.bufferSource = bufferIn;
   }

   public VertexBuilder getBuffer(RenderType renderType) {
      if (renderType.isColoredOutline()) {
         VertexBuilder outlineBuilder = this.outlineBuffer.getBuffer(renderType);
         // Colored-outline types bypass bufferSource entirely.
         return new OutlineBufferSource.ColoredOutlineBuffer(outlineBuilder, this.red, this.green, this.blue, this.alpha);
      } else {
         VertexBuilder builder = this.bufferSource.getBuffer(renderType);
         Optional<RenderType> optional = renderType.getOutline();
         if (optional.isPresent()) {
            VertexBuilder outlineBuilder = this.outlineBuffer.getBuffer(optional.get());
            OutlineBufferSource.ColoredOutlineBuffer coloredOutline = new OutlineBufferSource.ColoredOutlineBuffer(outlineBuilder, this.red, this.green, this.blue, this.alpha);
            // Vertices written to the returned builder are fanned out to both the outline copy and
            // the normal builder.
            return VertexBuilderUtils.newDelegate(coloredOutline, builder);
         } else {
            return builder;
         }
      }
   }

   public void setColor(int redIn, int greenIn, int blueIn, int alphaIn) {
      this.red = redIn;
      this.green = greenIn;
      this.blue = blueIn;
      this.alpha = alphaIn;
   }

   public void finishAll() {
      this.outlineBuffer.finishAll();
   }

   // Writes every vertex with the fixed outline color, ignoring color, overlay, lightmap and normal input.
   static class ColoredOutlineBuffer extends AbstractVertexBuilder {
      private final VertexBuilder delegate;
      private double x;
      private double y;
      private double z;
      private float u;
      private float v;

      /**
       * The color is stored once through the inherited setColor. The overriding setColor below is
       * a no-op, so it cannot be changed afterwards.
       */
      private ColoredOutlineBuffer(VertexBuilder bufferIn, int red, int green, int blue, int alpha) {
         super.setColor(red, green, blue, alpha);
         this.delegate = bufferIn;
      }

      public void setColor(int red, int green, int blue, int alpha) {
      }

      public VertexBuilder pos(double x, double y, double z) {
         this.x = x;
         this.y = y;
         this.z = z;
         return this;
      }

      public VertexBuilder color(int red, int green, int blue, int alpha) {
         return this;
      }

      public VertexBuilder tex(float u, float v) {
         this.u = u;
         this.v = v;
         return this;
      }

      public VertexBuilder overlay(int u, int v) {
         return this;
      }

      public VertexBuilder lightmap(int u, int v) {
         return this;
      }

      public VertexBuilder normal(float x, float y, float z) {
         return this;
      }

      public void addVertex(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV, int overlayUV, int lightmapUV, float normalX, float normalY, float normalZ) {
         // The bulk path ignores incoming color, overlay, lightmap and normals. It forwards
         // position and texture with the fixed color.
         this.delegate.pos((double)x, (double)y, (double)z).color(this.red, this.green, this.blue, this.alpha).tex(texU, texV).endVertex();
      }

      public void endVertex() {
         // Emits the position and texture captured by pos and tex with the fixed color. Values
         // from earlier vertices carry over if a vertex skips pos or tex.
         this.delegate.pos(this.x, this.y, this.z).color(this.red, this.green, this.blue, this.alpha).tex(this.u, this.v).endVertex();
      }
   }
}
