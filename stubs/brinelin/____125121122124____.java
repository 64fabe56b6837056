// Stand-in for a part of the game that the project reaches under a hidden name.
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
