// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.Map;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class ____122122122125____ {
   private ____122122122125____() {
   }

   public static <K, V> Collector<Map.Entry<? extends K, ? extends V>, ?, Map<K, V>> ____121_____3() {
      return Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue);
   }
}
