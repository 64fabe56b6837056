// Stands in for the game's 2-D integer area of world generation: one value per (x, z).
package brinelin;

public interface ____122126113120____ {
   int ____125120_____2(int x, int z);
}
