/*
 * Keeps ids that pass ____124113_____2. Any other id becomes 4 when ____120125_____2(6) returns 0,
 * 3 when it returns 1, and 1 for any other result.
 */
package brinelin;

public enum RandomBiomeRule implements PaddedCellRule {
   INSTANCE;

   @Override
   public int transform(____122126126121____ context, int value) {
      if (____125121122124____.____124113_____2(value)) {
         return value;
      } else {
         int i = context.____120125_____2(6);
         if (i == 0) {
            return 4;
         } else {
            return i == 1 ? 3 : 1;
         }
      }
   }
}
