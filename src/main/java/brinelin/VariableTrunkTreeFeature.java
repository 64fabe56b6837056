/*
 * Extends ____125121120126____ with a third ____122113124123____, read from "trunk_height", which
 * is subtracted in ____121_____6. The constructor passes the first two values to super and stores
 * the third.
 */
package brinelin;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;
import java.util.Set;

/**
 * A {@link ____125121120126____} with an additional {@code trunk_height} field.
 */
public class VariableTrunkTreeFeature extends ____125121120126____ {
   /**
    * The codec adds trunk_height to the group built by ____121_____3(t), and decoded values reach
    * the constructor in group order, so trunk_height arrives as the third argument.
    */
   public static final Codec<VariableTrunkTreeFeature> CODEC = RecordCodecBuilder.create(
         t -> ____121_____3(t).and(____122113124123____.____121_____3(0, 16, 8).fieldOf("trunk_height")
               .forGetter(f -> f.trunkHeight)).apply(t, VariableTrunkTreeFeature::new));
   private final ____122113124123____ trunkHeight;

   public VariableTrunkTreeFeature(____122113124123____ baseHeight, ____122113124123____ heightRandomA, ____122113124123____ heightRandomB) {
      super(baseHeight, heightRandomA);
      this.trunkHeight = heightRandomB;
   }

   protected ____125121120113____<?> ____120_____4() {
      return ____125121120113____.____120_____3;
   }

   protected void ____121_____5(____122126126123____ level, Random random, ____122113120126____ height, int trunkHeight, ____125121120126____.____121____ point, int trunkDecorators, int offset, Set<____122124125124____> decoratorPositions, int signum, ____122124124127____ boundingBox) {
      ____122124125124____ blockPos = point.____124127_____2();
      // Starting from 0, the counter takes the values 0,1,0,1,2,1,2,3,1,2,3,4, and madeLeaves is
      // capped at offset plus point.____127113122_____2().
      int growDirection = random.nextInt(2);
      int madeLeaves = 1;
      int curLeaves = 0;

      // Runs once for each level from signum down to -trunkDecorators inclusive; for example,
      // signum 0 and trunkDecorators 3 give loop values 0, -1, -2, -3.
      for(int loop = signum; loop >= -trunkDecorators; --loop) {
         this.____121_____8(level, random, height, blockPos, growDirection, decoratorPositions, loop, point.____120121123112_____2(), boundingBox);
         if (growDirection >= madeLeaves) {
            growDirection = curLeaves;
            curLeaves = 1;
            madeLeaves = Math.min(madeLeaves + 1, offset + point.____127113122_____2());
         } else {
            ++growDirection;
         }
      }

   }

   public int ____121_____6(Random random, int height, ____122113120126____ config) {
      // For height 10, a sampled 3 gives 7 and a sampled 8 gives 4 because of the floor.
      return Math.max(4, height - this.trunkHeight.____113_____2(random));
   }

   protected boolean ____121_____9(Random random, int height, int variance, int trunkHeight, int baseHeight, boolean extraFlag) {
      // True only when height, trunkHeight and baseHeight are equal and positive; random, variance
      // and extraFlag do not affect the result.
      return height == baseHeight && trunkHeight == baseHeight && baseHeight > 0;
   }

}
