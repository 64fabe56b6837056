// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public interface ____122126113120____ {
   int ____125120_____2(int x, int z);
}
