// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extends the stand-in DefaultVertexFormats. */
public class ____120126120112____ extends DefaultVertexFormats {
    public static final VertexFormat ____120127_____2 = POSITION_TEX;
}
