// Stands in for the game's chunk position.
package brinelin;

public final class ____122124125113____ {
   public final int x;
   public final int z;

   public ____122124125113____(int x, int z) {
      this.x = x;
      this.z = z;
   }
}
