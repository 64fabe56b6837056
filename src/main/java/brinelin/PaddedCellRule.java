/*
 * With +1 and then -1, this reads the source at exactly (x, z), the middle of the padded window.
 */
package brinelin;

public interface PaddedCellRule extends NegativeOffsets, AreaRule {
   int transform(____122126126121____ context, int value);

   default int apply(____122126127113____<?> paddedContext, ____122126113120____ paddedArea, int x, int z) {
      int value = paddedArea.____125120_____2(this.offsetX(x + 1), this.offsetZ(z + 1));
      return this.transform(paddedContext, value);
   }
}
