// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.Stream;

public abstract class ____125121112113____<C extends ____125121113124____> extends ____125121112122____<C> {
   public ____125121112113____(Codec<C> codec) {
      super(codec);
   }

   public Stream<____122124125124____> ____121_____5(____122112121121____ reader, Random random, C config, ____122124125124____ pos) {
      return this.____121_____6(random, config, pos);
   }

   public abstract Stream<____122124125124____> ____121_____6(Random random, C config, ____122124125124____ pos);
}
