/*
 * Vertex builder that forwards each call to the buffer the source returns for the tessellator's
 * buffer. The target is looked up again on every call rather than cached, and the setters return
 * this wrapper so chained calls keep going through it.
 */
package net.elravan.render;

import brinelin.RenderTypeBuffer;
import brinelin.Tessellator;
import brinelin.VertexBuilder;

/**
 * Writes each vertex into the buffer that the buffer source hands out for its current render type.
 */
public class BufferWrapper implements VertexBuilder {
    private final RenderTypeBuffer.Impl source;

    public BufferWrapper(RenderTypeBuffer.Impl source) {
        this.source = source;
    }

    private VertexBuilder target() {
        // Passes null as the first argument, together with the tessellator's shared buffer.
        return source.getBufferFor(null, Tessellator.getInstance().getBuffer());
    }

    public VertexBuilder pos(double x, double y, double z) {
        target().pos(x, y, z);
        return this;
    }

    public VertexBuilder color(int red, int green, int blue, int alpha) {
        target().color(red, green, blue, alpha);
        return this;
    }

    public VertexBuilder tex(float u, float v) {
        target().tex(u, v);
        return this;
    }

    /**
     * Returns nothing, so a call chain ends here.
     */
    public void endVertex() {
        target().endVertex();
    }
}
