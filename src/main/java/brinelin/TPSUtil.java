package brinelin;

/** The server's ticks per second, as the tick-rate tracker estimates it. */
public class TPSUtil {
    public static float getTPS() {
        return TickRateTracker.getTickRate();
    }
}
