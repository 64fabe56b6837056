// Stands in for the game's registered kinds of leaf placers, each with its codec.
package brinelin;

import com.mojang.serialization.Codec;

public final class ____125121120113____<P extends ____125121120126____> {
   public static final ____125121120113____<VariableTrunkTreeFeature> ____120_____3 = new ____125121120113____<>(VariableTrunkTreeFeature.CODEC);
   private final Codec<P> codec;

   private ____125121120113____(Codec<P> codec) {
      this.codec = codec;
   }
}
