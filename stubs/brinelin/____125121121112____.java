// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ____125121121112____ {
   private final List<____120____> blocks;

   public ____125121121112____(List<____120____> blocks) {
      this.blocks = blocks;
   }

   public ____122124124127____ ____121_____21(____122112112113____ settings, ____122124125124____ pos) {
      ____122124124127____ box = new ____122124124127____(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
      for (____120____ block : this.blocks) {
         ____122124125124____ p = block.____112124_____2;
         box = new ____122124124127____(Math.min(box.minX, p.____121_____4()), Math.min(box.minY, p.____123121_____2()), Math.min(box.minZ, p.____120_____3()), Math.max(box.maxX, p.____121_____4()), Math.max(box.maxY, p.____123121_____2()), Math.max(box.maxZ, p.____120_____3()));
      }
      return box.offset(pos.____121_____4(), pos.____123121_____2(), pos.____120_____3());
   }

   public boolean ____121_____12(____122127126125____ world, ____122124125124____ templatePos, ____122124125124____ pos, ____122112112113____ settings, Random random, int flags) {
      for (____120____ block : this.____121_____7(templatePos, settings, null)) {
         world.____121_____34(block.____112124_____2, block.state, flags);
      }
      return !this.blocks.isEmpty();
   }

   public List<____120____> ____121_____7(____122124125124____ templatePos, ____122112112113____ settings, ____126124126____ block) {
      List<____120____> found = new ArrayList<>();
      for (____120____ info : this.blocks) {
         ____122124125124____ pos = info.____112124_____2.____121_____15(templatePos.____121_____4(), templatePos.____123121_____2(), templatePos.____120_____3());
         if ((block == null || info.state.____127_____3(block)) && (settings.box() == null || settings.box().contains(pos))) {
            found.add(new ____120____(pos, info.state, info.____123124_____2));
         }
      }
      return found;
   }

   public static class ____120____ {
      public final ____122124125124____ ____112124_____2;
      public final ____126127121____ state;
      public final ____123126124113____ ____123124_____2;

      public ____120____(____122124125124____ pos, ____126127121____ state, ____123126124113____ nbt) {
         this.____112124_____2 = pos;
         this.state = state;
         this.____123124_____2 = nbt;
      }
   }
}
