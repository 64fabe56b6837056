/*
 * Single-cell rule with identity offsets: apply reads the source value at the same (x, z) and
 * hands it to transform.
 */
package brinelin;

public interface CellRule extends IdentityOffsets, AreaRule {

    int transform(____122126126121____ context, int value);

   default int apply(____122126127113____<?> paddedContext, ____122126113120____ paddedArea, int x, int z) {
      int value = paddedArea.____125120_____2(this.offsetX(x), this.offsetZ(z));
      return this.transform(paddedContext, value);
   }
}
