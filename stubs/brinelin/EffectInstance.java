// Stand-in for the game's active potion effect: effect, remaining ticks and amplifier.
package brinelin;

public class EffectInstance extends ____122121120123____ {
    public EffectInstance(Effect effect, int duration, int amplifier) {
        super(effect, duration, amplifier);
    }

    public Effect getPotion() {
        return (Effect) getEffect();
    }

    public int getDuration() {
        return ____122121124_____2();
    }

    public int getAmplifier() {
        return ____124125125_____2();
    }

    public String getEffectName() {
        return getPotion().getName();
    }
}
