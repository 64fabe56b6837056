// Stand-in for the external bot API that the local player posts to; no bot runs beside the stand-in game.
package brinelin;

public final class ____122____ {
    private static final ____122____ PROVIDER = new ____122____();

    public static ____122____ ____121_____3() {
        return PROVIDER;
    }

    /** The bot that drives this player: none, as no bot is running. */
    public ____125____ ____121_____3(ClientPlayer player) {
        return null;
    }
}
