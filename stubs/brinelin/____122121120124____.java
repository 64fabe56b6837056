// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public final class ____122121120124____ {
    public static final ____122121120124____ ____123127_____2 = new ____122121120124____(), ____123126_____2 = new ____122121120124____(),
            ____120125_____2 = new ____122121120124____();
}
