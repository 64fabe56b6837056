// Stand-in for the game's potion helpers: the remaining time as m:ss.
package brinelin;

public class EffectUtils {
    public static String getPotionDurationString(EffectInstance effect, float durationFactor) {
        int seconds = (int) (effect.getDuration() * durationFactor) / 20;
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }
}
