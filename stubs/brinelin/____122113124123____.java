// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;

public class ____122113124123____ {
   private final int base;
   private final int spread;

   public ____122113124123____(int base, int spread) {
      this.base = base;
      this.spread = spread;
   }

   public int ____113_____2(Random random) {
      return this.spread == 0 ? this.base : this.base + random.nextInt(this.spread + 1);
   }

   public static Codec<____122113124123____> ____121_____3(int minBase, int maxBase, int maxSpread) {
      return RecordCodecBuilder.create(t -> t.group(Codec.intRange(minBase, maxBase).fieldOf("base").forGetter((____122113124123____ s) -> s.base), Codec.intRange(0, maxSpread).fieldOf("spread").forGetter((____122113124123____ s) -> s.spread)).apply(t, ____122113124123____::new));
   }
}
