// Stands in for the game's value predicates of world-generation rules; which values pass is this stand-in's own choice.
package brinelin;

public final class ____125121122124____ {
   private ____125121122124____() {
   }

   public static boolean ____124113_____2(int value) {
      return value <= 0;
   }

   public static boolean ____124126_____2(int value) {
      return value == 0;
   }
}
