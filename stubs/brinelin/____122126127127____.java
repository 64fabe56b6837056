// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public final class ____122126127127____ {
   private ____122126127127____() {
   }

   public enum ____121____ {
      MOTION_BLOCKING
   }
}
