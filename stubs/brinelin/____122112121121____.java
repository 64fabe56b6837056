// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public interface ____122112121121____ {
   int ____123_____2(____122126127127____.____121____ type, int x, int z);
}
