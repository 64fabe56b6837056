/*
 * Sets center to 14 only when it and all four diagonal corners pass ____124113_____2 and
 * ____120125_____2(100) returns 0. The random call is reached only after all five checks pass.
 */
package brinelin;

public enum MushroomIslandRule implements PaddedCornerRule {
   INSTANCE;

   @Override
   public int transform(____122126126121____ context, int sw, int se, int ne, int nw, int center) {
      return ____125121122124____.____124113_____2(center) && ____125121122124____.____124113_____2(nw) && ____125121122124____.____124113_____2(sw) && ____125121122124____.____124113_____2(ne) && ____125121122124____.____124113_____2(se) && context.____120125_____2(100) == 0 ? 14 : center;
   }
}
