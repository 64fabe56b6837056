// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____112112126____ implements ____120121121122____ {
    private int ticks;

    public ____112112126____(____123121122124____ player, SoundHandler sounds, ____122127113112____ world) {
    }

    public void ____120120112_____2() {
        ticks++;
    }

    public float ____120124121_____2() {
        return ticks;
    }
}
