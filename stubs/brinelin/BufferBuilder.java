// Stand-in for the game's vertex buffer: collects vertices of one draw mode and format.
package brinelin;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexBuilder {
    final List<float[]> vertices = new ArrayList<>();
    int mode;
    VertexFormat format = DefaultVertexFormats.POSITION;
    private final float[] next = {0, 0, 0, 1, 1, 1, 1, 0, 0};
    private boolean drawing;
    public RenderType renderType;

    public BufferBuilder() {
    }

    /**
     * This stub ignores the capacity and keeps vertices in a list; the game's builder allocates a
     * byte buffer of that size.
     */
    public BufferBuilder(int capacity) {
    }

    public void begin(int mode, VertexFormat format) {
        if (drawing) throw new IllegalStateException("Already building!");
        drawing = true;
        this.mode = mode;
        this.format = format;
        vertices.clear();
    }

    public void begin(VertexFormat format, int mode) {
        begin(mode, format);
    }

    public boolean isDrawing() {
        return drawing;
    }

    public BufferBuilder pos(double x, double y, double z) {
        next[0] = (float) x;
        next[1] = (float) y;
        next[2] = (float) z;
        return this;
    }

    public BufferBuilder pos(org.joml.Matrix4f matrix, float x, float y, float z) {
        org.joml.Vector3f v = matrix.transformPosition(new org.joml.Vector3f(x, y, z));
        return pos(v.x, v.y, v.z);
    }

    public BufferBuilder posMatrix(org.joml.Matrix4f matrix, double x, double y, double z) {
        return pos(matrix, (float) x, (float) y, (float) z);
    }

    public void end() {
        finishDrawing();
    }

    public BufferBuilder color(float red, float green, float blue, float alpha) {
        next[3] = red;
        next[4] = green;
        next[5] = blue;
        next[6] = alpha;
        return this;
    }

    public BufferBuilder color(int red, int green, int blue, int alpha) {
        return color(red / 255f, green / 255f, blue / 255f, alpha / 255f);
    }

    /** An ARGB colour. */
    public BufferBuilder color(int argb) {
        return color(argb >> 16 & 255, argb >> 8 & 255, argb & 255, argb >>> 24);
    }

    public BufferBuilder colorInt(int argb) {
        return color(argb);
    }

    public BufferBuilder tex(float u, float v) {
        next[7] = u;
        next[8] = v;
        return this;
    }

    public void endVertex() {
        vertices.add(next.clone());
    }

    public void ____121_____40(int mode, VertexFormat format) {
        begin(mode, format);
    }

    public BufferBuilder ____121_____5(double x, double y, double z) {
        return pos(x, y, z);
    }

    public BufferBuilder ____121_____4(float u, float v) {
        return tex(u, v);
    }

    public void ____120120125_____2() {
        endVertex();
    }

    public void finishDrawing() {
        // This stub ends a build even when none was begun; the game's finishDrawing throws
        // IllegalStateException then.
        drawing = false;
    }

    public void setRenderType(RenderType renderType) {
        this.renderType = renderType;
    }

    public void addListener(Object listener) {
    }
}
