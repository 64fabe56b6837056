// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public enum ____122122120122____ {
   NONE,
   CLOCKWISE_90,
   CLOCKWISE_180,
   COUNTERCLOCKWISE_90;

   public ____122123126121____ ____125_____2(____122123126121____ direction) {
      if (!direction.____121_____8().____122122120_____2()) {
         return direction;
      }
      for (int i = 0; i < this.ordinal(); ++i) {
         direction = direction.____120125_____2();
      }
      return direction;
   }
}
