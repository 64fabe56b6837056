/*
 * Rule without a source area: each cell calls ____120_____3(x, y) on the context and then apply
 * with only the coordinates.
 */
package brinelin;

public interface PositionRule {
   default <R extends ____122126113120____> ____122126113123____<R> makeFactory(____122126127113____<R> contextFactory) {
      return () -> contextFactory.____121_____3((x, y) -> {
         contextFactory.____120_____3(x, y);
         return this.apply(contextFactory, x, y);
      });
   }

   int apply(____122126126121____ context, int x, int y);
}
