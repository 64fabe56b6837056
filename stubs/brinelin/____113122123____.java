// Stands in for the game's holder of the horizontal facing property.
package brinelin;

public final class ____113122123____ {
   public static final ____122120122124____ ____120126_____2 = new ____122120122124____();

   private ____113122123____() {
   }
}
