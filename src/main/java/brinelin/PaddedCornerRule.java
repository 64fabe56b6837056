/*
 * Reads the four diagonal corners and the center of the 3x3 window around (x, z), because +0 and
 * +2 minus one give -1 and +1. For x = 5, z = 5, sw is read at (4, 6), se at (6, 6), ne at (6, 4),
 * nw at (4, 4) and center at (5, 5).
 */
package brinelin;

public interface PaddedCornerRule extends NegativeOffsets, AreaRule {
   int transform(____122126126121____ context, int sw, int se, int ne, int nw, int center);

   default int apply(____122126127113____<?> paddedContext, ____122126113120____ paddedArea, int x, int z) {
      int sw = paddedArea.____125120_____2(this.offsetX(x + 0), this.offsetZ(z + 2));
      int se = paddedArea.____125120_____2(this.offsetX(x + 2), this.offsetZ(z + 2));
      int ne = paddedArea.____125120_____2(this.offsetX(x + 2), this.offsetZ(z + 0));
      int nw = paddedArea.____125120_____2(this.offsetX(x + 0), this.offsetZ(z + 0));
      int center = paddedArea.____125120_____2(this.offsetX(x + 1), this.offsetZ(z + 1));
      return this.transform(paddedContext, sw, se, ne, nw, center);
   }
}
