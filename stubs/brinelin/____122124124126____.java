// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____122124124126____ {
    public enum ____121____ {OUTLINE}

    public enum ____120____ {NONE}

    final Vec3d start, end;

    public ____122124124126____(Vec3d start, Vec3d end, ____121____ blockMode, ____120____ fluidMode, ____123121122124____ entity) {
        this.start = start;
        this.end = end;
    }
}
