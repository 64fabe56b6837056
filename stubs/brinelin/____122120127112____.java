// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public final class ____122120127112____ {
    public static final ____122120127112____ ____112120_____2 = new ____122120127112____();
}
