// Stands in for the game's column-height map.
package brinelin;

public final class ____122126127127____ {
   private ____122126127127____() {
   }

   public enum ____121____ {
      MOTION_BLOCKING
   }
}
