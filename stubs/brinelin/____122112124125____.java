// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public final class ____122112124125____ {
   private ____122112124125____() {
   }

   public static void ____120120126_____2() {
      ____122112121126____.register(new ____122112121126____(____122112124125____.class.getSimpleName()));
   }
}
