// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public interface ____123121125127____ {
    boolean ____125127125_____2();

    void ____123122124_____2(int power);
}
