// Stand-in for the game's tessellator: one shared buffer, drawn on draw().
package brinelin;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder(2097152);

    public static Tessellator getInstance() {
        return INSTANCE;
    }

    public BufferBuilder getBuffer() {
        return buffer;
    }

    public void draw() {
        buffer.finishDrawing();
        VertexUploader.draw(buffer);
    }

    public void ____124126113_____2() {
        draw();
    }
}
