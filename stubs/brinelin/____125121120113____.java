// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import com.mojang.serialization.Codec;

public final class ____125121120113____<P extends ____125121120126____> {
   public static final ____125121120113____<VariableTrunkTreeFeature> ____120_____3 = new ____125121120113____<>(VariableTrunkTreeFeature.CODEC);

   private ____125121120113____(Codec<P> codec) {
   }
}
