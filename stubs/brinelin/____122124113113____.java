// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____122124113113____ {
    public final float x, y;

    public ____122124113113____(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
