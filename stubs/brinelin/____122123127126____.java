// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____122123127126____ {
    public static final ____122123127126____ ____120124_____2 = new ____122123127126____();
}
