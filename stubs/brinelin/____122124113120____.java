// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.List;

public final class ____122124113120____ {
   private ____122124113120____() {
   }

   public static ____122124126127____ ____123_____2() {
      return new ____122124126127____(List.of());
   }

   public static ____122124126127____ ____121_____5(____122124126127____ a, ____122124126127____ b) {
      return a.join(b);
   }
}
