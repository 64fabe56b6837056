// Stand-in for the game's vertex format: which attributes a vertex carries besides its position.
package brinelin;

public class VertexFormat {
    public final boolean hasColor, hasTexture;

    public VertexFormat(boolean hasColor, boolean hasTexture) {
        this.hasColor = hasColor;
        this.hasTexture = hasTexture;
    }
}
