// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public final class ____122121120124____ extends ____122121120120____ {
    public static final ____122121120124____ ____123127_____2 = new ____122121120124____(), ____123126_____2 = new ____122121120124____(),
            ____120125_____2 = new ____122121120124____(), ____120127_____2 = new ____122121120124____(),
            ____123123_____2 = new ____122121120124____(), ____120124_____2 = new ____122121120124____();
}
