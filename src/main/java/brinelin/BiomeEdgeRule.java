/*
 * Replaces a cell's id based on its four edge neighbours, supplied by the cross layout as north,
 * east, south, west and center. transform picks at most one replacement id per case and otherwise
 * returns center unchanged. The only state is the two static id sets, and the helper predicates
 * read nothing else.
 */
package brinelin;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;
import it.unimi.dsi.fastutil.ints.IntSet;

public enum BiomeEdgeRule implements PaddedCrossRule {
   INSTANCE;

   /**
    * These sets hold primitive ints, so lookups through IntSet.contains(int) need no boxing.
    */
   private static final IntSet SNOWY_BIOMES = new IntOpenHashSet(new int[]{26, 11, 12, 13, 140, 30, 31, 158, 10});
   private static final IntSet JUNGLE_BIOMES = new IntOpenHashSet(new int[]{168, 169, 21, 22, 23, 149, 151});

   @Override
   public int transform(____122126126121____ context, int north, int east, int south, int west, int center) {
      // Case order decides which branch a center reaches: 14 first, then JUNGLE_BIOMES, then every
      // id except 3, 34 and 20, and those three last.
      if (center == 14) {
         if (____125121122124____.____124113_____2(north) || ____125121122124____.____124113_____2(west) || ____125121122124____.____124113_____2(south) || ____125121122124____.____124113_____2(east)) {
            return 15;
         }
      } else if (JUNGLE_BIOMES.contains(center)) {
         // A neighbour that is not jungle-like yields 23 before the ____124126_____2 check below
         // runs, so for center 21 with one such neighbour the result is 23, never 16.
         if (!isJungleLike(north) || !isJungleLike(west) || !isJungleLike(south) || !isJungleLike(east)) {
            return 23;
         }

         if (____125121122124____.____124126_____2(north) || ____125121122124____.____124126_____2(west) || ____125121122124____.____124126_____2(south) || ____125121122124____.____124126_____2(east)) {
            return 16;
         }
      } else if (center != 3 && center != 34 && center != 20) {
         if (SNOWY_BIOMES.contains(center)) {
            if (!____125121122124____.____124126_____2(center) && (____125121122124____.____124126_____2(north) || ____125121122124____.____124126_____2(west) || ____125121122124____.____124126_____2(south) || ____125121122124____.____124126_____2(east))) {
               return 26;
            }
         } else if (center != 37 && center != 38) {
            if (!____125121122124____.____124126_____2(center) && center != 7 && center != 6 && (____125121122124____.____124126_____2(north) || ____125121122124____.____124126_____2(west) || ____125121122124____.____124126_____2(south) || ____125121122124____.____124126_____2(east))) {
               return 16;
            }
         } else if (!____125121122124____.____124126_____2(north) && !____125121122124____.____124126_____2(west) && !____125121122124____.____124126_____2(south) && !____125121122124____.____124126_____2(east) && (!this.isBadlands(north) || !this.isBadlands(west) || !this.isBadlands(south) || !this.isBadlands(east))) {
            // Reached only for centers 37 and 38, and only when no neighbour passes
            // ____124126_____2 and at least one neighbour is outside isBadlands.
            return 2;
         }
      } else if (!____125121122124____.____124126_____2(center) && (____125121122124____.____124126_____2(north) || ____125121122124____.____124126_____2(west) || ____125121122124____.____124126_____2(south) || ____125121122124____.____124126_____2(east))) {
         return 25;
      }

      return center;
   }

   private static boolean isJungleLike(int value) {
      return JUNGLE_BIOMES.contains(value) || value == 4 || value == 5 || ____125121122124____.____124126_____2(value);
   }

   /**
    * A center of 37 or 38 whose four neighbours are all in this list of six ids keeps its value.
    */
   private boolean isBadlands(int value) {
      return value == 37 || value == 38 || value == 39 || value == 165 || value == 166 || value == 167;
   }
}
