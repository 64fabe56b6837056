/*
 * Sets center to 1 only when it and all four cross neighbours pass ____124113_____2 and
 * ____120125_____2(2) returns 0. The random call is reached only when all five checks pass.
 */
package brinelin;

public enum LandFillRule implements PaddedCrossRule {
   INSTANCE;

   @Override
   public int transform(____122126126121____ context, int north, int east, int south, int west, int center) {
      return ____125121122124____.____124113_____2(center) && ____125121122124____.____124113_____2(north) && ____125121122124____.____124113_____2(west) && ____125121122124____.____124113_____2(east) && ____125121122124____.____124113_____2(south) && context.____120125_____2(2) == 0 ? 1 : center;
   }
}
