/*
 * Returns -1 when the center and its four cross neighbours share a normalized class, and 7
 * otherwise. normalize folds values of 2 and above by parity, so 5 and 9 both become 3.
 */
package brinelin;

public enum UniformRegionRule implements PaddedCrossRule {
   INSTANCE;

   @Override
   public int transform(____122126126121____ context, int north, int east, int south, int west, int center) {
      int norm = normalize(center);
      return norm == normalize(east) && norm == normalize(north) && norm == normalize(west) && norm == normalize(south) ? -1 : 7;
   }

   private static int normalize(int value) {
      return value >= 2 ? 2 + (value & 1) : value;
   }
}
