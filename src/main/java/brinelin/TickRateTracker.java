package brinelin;

import java.util.Arrays;

/**
 * Estimates the server tick rate from the time between packets of one kind, assuming 20 ticks pass between them
 */
public class TickRateTracker {

    private static float[] tickRates = new float[20];
    private static int tickIndex = 0;
    private static long lastTickTime;

    public TickRateTracker() {
        tickIndex = 0;
        lastTickTime = -1;
        Arrays.fill(tickRates, 0.0F);
    }

    // get tick rate
    public static float getTickRate() {
        float numTicks = 0.0F;
        float sumTickRates = 0.0F;

        for (float tickRate : tickRates) {
            if (tickRate > 0.0F) {
                sumTickRates += tickRate;
                numTicks += 1.0F;
            }
        }

        return ____122124124124____.____122_____5(sumTickRates / numTicks, 0.0f, 20.0f);
    }

    //  update tick rate
    private static void updateTickRate() {
        if (lastTickTime != -1) {
            float timeElapsed = (System.currentTimeMillis() - lastTickTime) / 1000.0F;
            tickRates[tickIndex % tickRates.length] = ____122124124124____.____122_____5((20.0f / timeElapsed), 0.0f, 20.0f);
            ++tickIndex;
        }

        lastTickTime = System.currentTimeMillis();
    }

    public static void onPacket(____125126122121____ event) {
        if (event.____121_____3() instanceof ____123112124113____) {
            updateTickRate();
        }
    }
}
