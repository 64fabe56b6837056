/*
 * Yields a random number of positions within 16 blocks of pos along x and z, with y from 4 to 123.
 */
package brinelin;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public class RandomHeightPlacement extends ____125121112113____<____122113124122____> {

    public RandomHeightPlacement(Codec<____122113124122____> codec) {
      super(codec);
   }

   public Stream<____122124125124____> ____121_____6(Random random, ____122113124122____ config, ____122124125124____ pos) {
      // With a config value of 5, nextInt(5) + 1 gives 1 to 5, and nextInt of that gives 0 to 4,
      // so the stream can be empty. A value of 0 or less makes nextInt throw
      // IllegalArgumentException.
      return IntStream.range(0, random.nextInt(random.nextInt(config.____124_____2().____113_____2(random)) + 1)).mapToObj(index -> {
         int x = random.nextInt(16) + pos.____121_____4();
         int z = random.nextInt(16) + pos.____120_____3();
         int y = random.nextInt(120) + 4;
         return new ____122124125124____(x, y, z);
      });
   }

}
