// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____122113120126____ {
   final ____126127121____ leaves;

   public ____122113120126____(____126127121____ leaves) {
      this.leaves = leaves;
   }
}
