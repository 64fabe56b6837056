/*
 * Turns 21 into 168 when ____120125_____2(10) returns 0; that call runs for every cell.
 */
package brinelin;

public enum JungleBambooRule implements PaddedCellRule {
   INSTANCE;

   @Override
   public int transform(____122126126121____ context, int value) {
      return context.____120125_____2(10) == 0 && value == 21 ? 168 : value;
   }
}
