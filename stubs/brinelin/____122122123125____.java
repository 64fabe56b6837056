// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public final class ____122122123125____ {
    public static final ____122122123122____ ____127126113_____2 = new ____122122123122____(), ____123112_____2 = new ____122122123122____(),
            ____122121_____2 = new ____122122123122____();
}
