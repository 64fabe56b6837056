package brinelin;

public enum RandomIdRule implements CellRule {
   INSTANCE;

   @Override
   public int transform(____122126126121____ context, int value) {
      // Passing values kept; others get the draw with 299999, plus 2.
      return ____125121122124____.____124113_____2(value) ? value : context.____120125_____2(299999) + 2;
   }
}
