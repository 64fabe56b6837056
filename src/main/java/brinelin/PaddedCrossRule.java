/*
 * Reads the four edge neighbours and the center of the 3x3 window around (x, z), because +0, +1
 * and +2 minus one give -1, 0 and +1. For x = 5, z = 5, north is read at (5, 4), east at (6, 5),
 * south at (5, 6), west at (4, 5) and center at (5, 5).
 */
package brinelin;

public interface PaddedCrossRule extends NegativeOffsets, AreaRule {
   int transform(____122126126121____ context, int north, int east, int south, int west, int center);

   default int apply(____122126127113____<?> paddedContext, ____122126113120____ paddedArea, int x, int z) {
      int north = paddedArea.____125120_____2(this.offsetX(x + 1), this.offsetZ(z + 0));
      int east = paddedArea.____125120_____2(this.offsetX(x + 2), this.offsetZ(z + 1));
      int south = paddedArea.____125120_____2(this.offsetX(x + 1), this.offsetZ(z + 2));
      int west = paddedArea.____125120_____2(this.offsetX(x + 0), this.offsetZ(z + 1));
      int center = paddedArea.____125120_____2(this.offsetX(x + 1), this.offsetZ(z + 1));
      return this.transform(paddedContext, north, east, south, west, center);
   }
}
