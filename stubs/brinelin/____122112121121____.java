// Stands in for the game's world as seen by feature placements.
package brinelin;

public interface ____122112121121____ {
   int ____123_____2(____122126127127____.____121____ type, int x, int z);
}
