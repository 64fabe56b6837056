// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____120121120127____ {
    public final ____122122123122____ sound;
    public final float pitch, volume;

    private ____120121120127____(____122122123122____ sound, float pitch, float volume) {
        this.sound = sound;
        this.pitch = pitch;
        this.volume = volume;
    }

    public static ____120121120127____ ____120_____3(____122122123122____ sound, float pitch, float volume) {
        return new ____120121120127____(sound, pitch, volume);
    }
}
