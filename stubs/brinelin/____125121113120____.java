// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import com.mojang.serialization.Codec;

public abstract class ____125121113120____<C extends ____125121113124____> extends ____125121112122____<C> {
   public ____125121113120____(Codec<C> codec) {
      super(codec);
   }

   protected abstract ____122126127127____.____121____ ____121_____3(C config);
}
