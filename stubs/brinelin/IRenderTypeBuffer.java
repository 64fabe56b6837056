// Stand-in for the game's buffer source: hands out a vertex buffer per render type; the game's one batches quads and draws them on finish().
package brinelin;

import org.lwjgl.opengl.GL11;

public interface IRenderTypeBuffer {
    VertexBuilder getBuffer(RenderType type);

    class Impl implements IRenderTypeBuffer {
        private final BufferBuilder buffer = new BufferBuilder();

        @Override
        public VertexBuilder getBuffer(RenderType type) {
            if (!buffer.isDrawing()) buffer.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_COLOR);
            return buffer;
        }

        public void finish() {
            if (!buffer.isDrawing()) return;
            buffer.finishDrawing();
            GlStateManager.disableTexture2D();
            VertexUploader.draw(buffer);
            GlStateManager.enableTexture2D();
        }
    }
}
