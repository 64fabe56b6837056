// Stands in for the game's placement that reads column heights of one height-map type.
package brinelin;

import com.mojang.serialization.Codec;

public abstract class ____125121113120____<C extends ____125121113124____> extends ____125121112122____<C> {
   public ____125121113120____(Codec<C> codec) {
      super(codec);
   }

   protected abstract ____122126127127____.____121____ ____121_____3(C config);
}
