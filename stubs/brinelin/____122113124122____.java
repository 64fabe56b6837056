// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class ____122113124122____ implements ____125121113124____ {
   public static final Codec<____122113124122____> CODEC = RecordCodecBuilder.create(t -> t.group(____122113124123____.____121_____3(0, 256, 256).fieldOf("count").forGetter(____122113124122____::____124_____2)).apply(t, ____122113124122____::new));
   private final ____122113124123____ count;

   public ____122113124122____(____122113124123____ count) {
      this.count = count;
   }

   public ____122113124123____ ____124_____2() {
      return this.count;
   }
}
