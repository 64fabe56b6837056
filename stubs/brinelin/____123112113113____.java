// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public final class ____123112113113____ {
    public static final ____123112113113____ ____124_____2 = new ____123112113113____(), ____120124_____2 = new ____123112113113____();
}
