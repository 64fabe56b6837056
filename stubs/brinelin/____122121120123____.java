// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____122121120123____ {
    private final ____122121120120____ effect;
    private final int duration, amplifier;

    public ____122121120123____(____122121120120____ effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public ____122121120120____ getEffect() {
        return effect;
    }

    public int ____122121124_____2() {
        return duration;
    }

    public int ____124125125_____2() {
        return amplifier;
    }
}
