// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public interface ____122126126121____ {
   int ____120125_____2(int bound);
}
