// Stands in for the game's tree configuration: the state its leaves are placed with.
package brinelin;

public class ____122113120126____ {
   final ____126127121____ leaves;

   public ____122113120126____(____126127121____ leaves) {
      this.leaves = leaves;
   }
}
