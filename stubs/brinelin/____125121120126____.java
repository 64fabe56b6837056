// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import com.mojang.serialization.Products;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;
import java.util.Set;

public abstract class ____125121120126____ {
   final ____122113124123____ first;
   final ____122113124123____ second;

   protected ____125121120126____(____122113124123____ first, ____122113124123____ second) {
      this.first = first;
      this.second = second;
   }

   protected static <P extends ____125121120126____> Products.P2<P, ____122113124123____, ____122113124123____> ____121_____3(RecordCodecBuilder.Instance<P> instance) {
      return instance.group(____122113124123____.____121_____3(0, 16, 8).fieldOf("base_height").forGetter((P p) -> p.first), ____122113124123____.____121_____3(0, 16, 8).fieldOf("height_random_a").forGetter((P p) -> p.second));
   }

   protected void ____121_____8(____122126126123____ level, Random random, ____122113120126____ config, ____122124125124____ pos, int radius, Set<____122124125124____> leaves, int y, boolean flag, ____122124124127____ box) {
      for (int dx = -radius; dx <= radius; ++dx) {
         for (int dz = -radius; dz <= radius; ++dz) {
            ____122124125124____ leaf = pos.____121_____15(dx, y, dz);
            if (!this.____121_____9(random, Math.abs(dx), y, Math.abs(dz), radius, flag) && level.____122_____3(leaf).____120122123_____2()) {
               level.____121_____34(leaf, config.leaves, 19);
               leaves.add(leaf);
            }
         }
      }
   }

   protected abstract boolean ____121_____9(Random random, int dx, int y, int dz, int radius, boolean flag);

   public static final class ____121____ {
      private final ____122124125124____ pos;
      private final int size;
      private final boolean flag;

      public ____121____(____122124125124____ pos, int size, boolean flag) {
         this.pos = pos;
         this.size = size;
         this.flag = flag;
      }

      public ____122124125124____ ____124127_____2() {
         return this.pos;
      }

      public int ____127113122_____2() {
         return this.size;
      }

      public boolean ____120121123112_____2() {
         return this.flag;
      }
   }
}
