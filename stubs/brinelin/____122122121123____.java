// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public enum ____122122121123____ {
   NONE(null),
   LEFT_RIGHT(____122123126121____.____121____.Z),
   FRONT_BACK(____122123126121____.____121____.X);

   private final ____122123126121____.____121____ flipped;

   ____122122121123____(____122123126121____.____121____ flipped) {
      this.flipped = flipped;
   }

   public ____122122120122____ ____121_____3(____122123126121____ direction) {
      return direction.____121_____8() == this.flipped ? ____122122120122____.CLOCKWISE_180 : ____122122120122____.NONE;
   }
}
