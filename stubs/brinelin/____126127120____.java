// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.HashMap;
import java.util.Map;

public final class ____126127120____ {
   private static final Map<String, ____126124126____> BY_NAME = new HashMap<>();
   public static final ____126124126____ ____113_____2 = register("____113_____2", new ____126124126____(new ____126123112____.____125____(false)));
   public static final ____126124126____ ____126122125_____2 = register("____126122125_____2", new ____126124126____(new ____126123112____.____125____(true)));
   public static final ____126124126____ ____126122124_____2 = register("____126122124_____2", new ____126124126____(new ____126123112____.____125____(true)));

   private ____126127120____() {
   }

   public static <B extends ____126124126____> B register(String name, B block) {
      BY_NAME.put(name, block);
      return block;
   }

   static ____126124126____ get(String name) {
      return BY_NAME.get(name);
   }
}
