// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.EnumMap;
import java.util.Map;

public final class ____113112126____ {
   public static final ____122120122125____ ____127112_____2 = new ____122120122125____();
   public static final ____122120122125____ ____127124_____2 = new ____122120122125____();
   public static final ____122120122125____ ____127127_____2 = new ____122120122125____();
   public static final ____122120122125____ ____127126_____2 = new ____122120122125____();
   public static final ____122120122125____ ____127113_____2 = new ____122120122125____();
   public static final Map<____122123126121____, ____122120122125____> ____124120_____2 = new EnumMap<>(Map.of(____122123126121____.DOWN, new ____122120122125____(), ____122123126121____.UP, ____127112_____2, ____122123126121____.NORTH, ____127124_____2, ____122123126121____.EAST, ____127127_____2, ____122123126121____.SOUTH, ____127126_____2, ____122123126121____.WEST, ____127113_____2));

   private ____113112126____() {
   }
}
