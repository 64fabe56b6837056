/*
 * Hands out vertex builders per render type and batches them until flushed. Impl owns a shared
 * fallback builder plus optional fixed builders keyed by render type. activeBuffers tracks which
 * builders have begun a batch. Switching to a different type flushes the previous type only if it
 * used the fallback builder. Fixed-builder types accumulate until finishAll or finishRenderType.
 * lastRenderType records the type currently open on the fallback builder or most recently
 * requested.
 */
package brinelin;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public interface RenderTypeBuffer {
   /**
    * With no fixed builders, every type shares the one builder, so each type change flushes the
    * previous batch.
    */
   static Impl immediate(BufferBuilder builderIn) {
      return create(ImmutableMap.of(), builderIn);
   }

   static Impl create(Map<RenderType, BufferBuilder> mapBuildersIn, BufferBuilder builderIn) {
      return new Impl(builderIn, mapBuildersIn);
   }

   VertexBuilder getBuffer(RenderType renderType);

   default void finish() {
   }

   public static class Impl implements RenderTypeBuffer {
      protected final BufferBuilder fallbackBuffer;
      protected final Map<RenderType, BufferBuilder> fixedBuffers;
      protected RenderType lastRenderType = null;
      protected final Set<BufferBuilder> activeBuffers = Sets.newIdentityHashSet();
      private final VertexBuilder wrapperBuffer = new net.elravan.render.BufferWrapper(this);

      protected Impl(BufferBuilder bufferIn, Map<RenderType, BufferBuilder> fixedBuffersIn) {
         this.fallbackBuffer = bufferIn;
         this.fixedBuffers = fixedBuffersIn;
         // The Impl registers itself as a listener on the fallback builder and on every fixed
         // builder.
         this.fallbackBuffer.addListener(this);

         for(BufferBuilder bufferbuilder : fixedBuffersIn.values()) {
            bufferbuilder.addListener(this);
         }

      }

      public VertexBuilder getBuffer(RenderType renderType) {
         BufferBuilder bufferbuilder = this.getBuilder(renderType);
         // Repeated requests for the same type return the open builder without restarting it.
         if (!Objects.equals(this.lastRenderType, renderType)) {
            if (this.lastRenderType != null) {
               RenderType previousType = this.lastRenderType;
               if (!this.fixedBuffers.containsKey(previousType)) {
                  this.finishRenderType(previousType);
               }
            }

            // The identity set ensures begin runs only when the builder is not already mid-batch.
            // Returning to a fixed type keeps appending to its existing batch.
            if (this.activeBuffers.add(bufferbuilder)) {
               bufferbuilder.setRenderType(renderType);
               bufferbuilder.begin(renderType.getVertexFormat(), renderType.getDrawMode());
            }

            this.lastRenderType = renderType;
         }

         // Outline shader types receive the shared wrapper instead of the raw builder.
         return renderType.getShaderType() == net.elravan.util.ShaderUtils.OUTLINE_TYPE ? this.wrapperBuffer : bufferbuilder;
      }

      private BufferBuilder getBuilder(RenderType renderTypeIn) {
         // Types without a fixed builder share fallbackBuffer.
         return this.fixedBuffers.getOrDefault(renderTypeIn, this.fallbackBuffer);
      }

      public void finishAll() {
         if (!this.activeBuffers.isEmpty()) {
            if (this.lastRenderType != null) {
               // The last type is flushed here only when its builder is the shared builder
               // itself. Fixed buffers are handled by the loop below.
               VertexBuilder lastBuffer = this.getBuilder(this.lastRenderType);
               if (lastBuffer == this.fallbackBuffer) {
                  this.finishRenderType(this.lastRenderType);
               }
            }

            // The loop stops early once no builders remain active, skipping fixed types that never
            // began.
            if (!this.activeBuffers.isEmpty()) {
               for(RenderType rendertype : this.fixedBuffers.keySet()) {
                  this.finishRenderType(rendertype);
                  if (this.activeBuffers.isEmpty()) {
                     break;
                  }
               }
            }

         }
      }

      public void finishRenderType(RenderType renderTypeIn) {
         BufferBuilder bufferbuilder = this.getBuilder(renderTypeIn);
         boolean isLastType = Objects.equals(this.lastRenderType, renderTypeIn);
         // A fallback type can be flushed only while it is the last type, because the fallback
         // builder's contents belong to lastRenderType. A fixed builder can be flushed at any
         // time.
         if (isLastType || bufferbuilder != this.fallbackBuffer) {
            // Removal doubles as a guard: an inactive builder is not finished twice.
            if (this.activeBuffers.remove(bufferbuilder)) {
               renderTypeIn.finish(bufferbuilder, 0, 0, 0);
               if (isLastType) {
                  this.lastRenderType = null;
               }

            }
         }
      }

      public VertexBuilder getBufferFor(RenderState state, VertexBuilder vb) {
         if (!(this.lastRenderType instanceof RenderType.Type)) {
            return vb;
         } else {
            // Derives a variant of the current type with the adjusted state. It then switches to
            // it through getBuffer, which flushes the previous fallback batch. Non-Type last types
            // return vb unchanged.
            state = RenderType.adjustState(state);

            RenderType.Type rt = (RenderType.Type)this.lastRenderType;
            RenderType.Type stateType = rt.withState(state);
            return this.getBuffer(stateType);
         }
      }

      public RenderType getLastRenderType() {
         return this.lastRenderType;
      }

      @Override
      public void finish() {
         // The last type is saved before finishAll, which may clear it. Afterwards getBuffer
         // reopens that type so drawing can continue in a new batch.
         RenderType rendertype = this.lastRenderType;
         this.finishAll();
         if (rendertype != null) {
            this.getBuffer(rendertype);
         }

      }

      public VertexBuilder getWrapperBuffer() {
         return this.wrapperBuffer;
      }
   }
}
