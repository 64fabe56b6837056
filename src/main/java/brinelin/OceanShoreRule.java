/*
 * Adjusts ids where cells that pass ____124113_____2 meet cells that fail it, looking only at the
 * four diagonal corners. A passing center with a failing corner may take one failing corner's id.
 * A failing center with a passing corner may take that corner's id when ____120125_____2(5)
 * returns 0.
 */
package brinelin;

public enum OceanShoreRule implements PaddedCornerRule {
   INSTANCE;

   @Override
   public int transform(____122126126121____ context, int sw, int se, int ne, int nw, int center) {
      if (____125121122124____.____124113_____2(center) && (!____125121122124____.____124113_____2(nw) || !____125121122124____.____124113_____2(ne) || !____125121122124____.____124113_____2(sw) || !____125121122124____.____124113_____2(se))) {
         // choice increments after each failing corner is tested, so the k-th failing corner is
         // tested with bound k. The first test uses bound 1; result is overwritten there whenever
         // that call returns 0.
         int choice = 1;
         int result = 1;
         if (!____125121122124____.____124113_____2(nw) && context.____120125_____2(choice++) == 0) {
            result = nw;
         }

         if (!____125121122124____.____124113_____2(ne) && context.____120125_____2(choice++) == 0) {
            result = ne;
         }

         if (!____125121122124____.____124113_____2(sw) && context.____120125_____2(choice++) == 0) {
            result = sw;
         }

         if (!____125121122124____.____124113_____2(se) && context.____120125_____2(choice++) == 0) {
            result = se;
         }

         // When this returns 0 the picked corner's id is used; otherwise center is kept, unless
         // the pick was 4, which is kept in either case.
         if (context.____120125_____2(3) == 0) {
            return result;
         } else {
            return result == 4 ? 4 : center;
         }
      } else if (!____125121122124____.____124113_____2(center) && (____125121122124____.____124113_____2(nw) || ____125121122124____.____124113_____2(sw) || ____125121122124____.____124113_____2(ne) || ____125121122124____.____124113_____2(se)) && context.____120125_____2(5) == 0) {
         // Corners are tried in the order nw, sw, ne, se, and the first one that passes supplies
         // the id, except that a center of 4 stays 4.
         if (____125121122124____.____124113_____2(nw)) {
            return center == 4 ? 4 : nw;
         } else if (____125121122124____.____124113_____2(sw)) {
            return center == 4 ? 4 : sw;
         } else if (____125121122124____.____124113_____2(ne)) {
            return center == 4 ? 4 : ne;
         } else {
            return ____125121122124____.____124113_____2(se) ? (center == 4 ? 4 : se) : center;
         }
      } else {
         return center;
      }
   }
}
