// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public interface ____120121121122____ {
    void ____120120112_____2();
}
