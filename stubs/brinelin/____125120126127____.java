// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ____125120126127____ implements ____122127126125____, ____122126126123____, ____122112121121____ {
   public final Random ____113_____2;
   private final Map<____122124125124____, ____126127121____> blocks = new HashMap<>();

   public ____125120126127____(long seed) {
      this.____113_____2 = new Random(seed);
   }

   public ____126127121____ ____122_____3(____122124125124____ pos) {
      return this.blocks.getOrDefault(pos, ____126127120____.____113_____2.____122_____3());
   }

   public boolean ____121_____34(____122124125124____ pos, ____126127121____ state, int flags) {
      if (state.____120122123_____2()) {
         this.blocks.remove(pos);
      } else {
         this.blocks.put(pos, state);
      }
      return true;
   }

   public boolean ____125127_____3(____122124125124____ pos) {
      return this.____122_____3(pos).____120122123_____2();
   }

   public int ____123_____2(____122126127127____.____121____ type, int x, int z) {
      int top = 0;
      for (Map.Entry<____122124125124____, ____126127121____> block : this.blocks.entrySet()) {
         ____122124125124____ pos = block.getKey();
         if (pos.____121_____4() == x && pos.____120_____3() == z && block.getValue().____121_____11().____120122124_____2()) {
            top = Math.max(top, pos.____123121_____2() + 1);
         }
      }
      return top;
   }
}
