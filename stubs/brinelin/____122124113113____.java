// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____122124113113____ {
    public final float x, y;
    public final float ____125113_____2, ____125112_____2;

    public ____122124113113____(float x, float y) {
        this.x = x;
        this.y = y;
        ____125113_____2 = x;
        ____125112_____2 = y;
    }
}
