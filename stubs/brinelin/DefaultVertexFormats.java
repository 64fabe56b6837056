// Stand-in for the game's vertex format constants.
package brinelin;

public class DefaultVertexFormats {
    public static final VertexFormat POSITION = new VertexFormat(false, false);
    public static final VertexFormat POSITION_COLOR = new VertexFormat(true, false);
    public static final VertexFormat POSITION_TEX = new VertexFormat(false, true);
    public static final VertexFormat POSITION_TEX_COLOR = new VertexFormat(true, true);
    /**
     * The same object as POSITION_TEX_COLOR; the game's two element orders differ.
     */
    public static final VertexFormat POSITION_COLOR_TEX = POSITION_TEX_COLOR;
}
