// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____112112113____ implements ____120121121122____ {
    public int ticks;

    public ____112112113____(____123121122124____ player) {
    }

    public void ____120120112_____2() {
        ticks++;
    }
}
