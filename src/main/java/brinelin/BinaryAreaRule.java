/*
 * Works like the single-source rule but with two source areas, made A before B on each factory
 * call; every cell calls ____120_____3(x, y) on the context before apply reads both sources at
 * those coordinates.
 */
package brinelin;

public interface BinaryAreaRule extends Offsets {
   default <R extends ____122126113120____> ____122126113123____<R> makeFactory(____122126127113____<R> contextFactory, ____122126113123____<R> areaFactoryA, ____122126113123____<R> areaFactoryB) {
      return () -> {
         R areaA = areaFactoryA.make();
         R areaB = areaFactoryB.make();
         return contextFactory.____121_____6((x, y) -> {
            contextFactory.____120_____3(x, y);
            return this.apply(contextFactory, areaA, areaB, x, y);
         }, areaA, areaB);
      };
   }

   int apply(____122126126121____ context, ____122126113120____ a, ____122126113120____ b, int x, int y);
}
