// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____120121123126____ implements ____120121121122____ {
    public int ticks;

    public ____120121123126____(____123121122124____ player, SoundHandler sounds) {
    }

    public void ____120120112_____2() {
        ticks++;
    }
}
