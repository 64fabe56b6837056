// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public final class ____113122123____ {
   public static final ____122120122124____ ____120126_____2 = new ____122120122124____();

   private ____113122123____() {
   }
}
