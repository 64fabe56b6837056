/*
 * Turns a rule into an area factory: each factory call first makes the source area, then builds an
 * area whose cells call ____120_____3(x, y) on the context and then apply with that source.
 */
package brinelin;

public interface AreaRule extends Offsets {
   default <R extends ____122126113120____> ____122126113123____<R> makeFactory(____122126127113____<R> contextFactory, ____122126113123____<R> areaFactory) {
      return () -> {
         R area = areaFactory.make();
         return contextFactory.____121_____5((x, y) -> {
            contextFactory.____120_____3(x, y);
            return this.apply(contextFactory, area, x, y);
         }, area);
      };
   }

   int apply(____122126127113____<?> context, ____122126113120____ area, int x, int z);
}
