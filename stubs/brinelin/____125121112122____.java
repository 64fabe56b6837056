// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.Stream;

public abstract class ____125121112122____<C extends ____125121113124____> {
   static final BiMap<String, ____125121112122____<?>> REGISTRY = HashBiMap.create();
   final Codec<C> codec;

   public ____125121112122____(Codec<C> codec) {
      this.codec = codec;
   }

   public static <P extends ____125121112122____<?>> P register(String name, P placement) {
      REGISTRY.put(name, placement);
      return placement;
   }

   public abstract Stream<____122124125124____> ____121_____5(____122112121121____ reader, Random random, C config, ____122124125124____ pos);
}
