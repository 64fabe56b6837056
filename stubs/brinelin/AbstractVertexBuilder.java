// Stand-in for the game's vertex consumer with a fixed default colour.
package brinelin;

public abstract class AbstractVertexBuilder implements VertexBuilder {
    protected int red = 255, green = 255, blue = 255, alpha = 255;

    public void setColor(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
