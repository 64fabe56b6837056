// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.function.Function;

public class ____122126127113____<R extends ____122126113120____> implements ____122126126121____ {
   private static final long GOLDEN = 0x9E3779B97F4A7C15L;
   private final long seed;
   private final Function<IntCombiner, R> areaMaker;
   private long cellSeed;

   public ____122126127113____(long seed, Function<IntCombiner, R> areaMaker) {
      this.seed = mix(seed);
      this.areaMaker = areaMaker;
   }

   // The SplitMix64 finaliser.
   private static long mix(long z) {
      z = (z ^ z >>> 30) * 0xBF58476D1CE4E5B9L;
      z = (z ^ z >>> 27) * 0x94D049BB133111EBL;
      return z ^ z >>> 31;
   }

   /**
    * These hashes differ from the game's layer context, which steps a linear congruential
    * generator, so a given seed gives other numbers here.
    */
   public void ____120_____3(long x, long y) {
      this.cellSeed = mix(this.seed ^ mix(x * GOLDEN + y));
   }

   public int ____120125_____2(int bound) {
      this.cellSeed = mix(this.cellSeed + GOLDEN);
      return (int) Math.floorMod(this.cellSeed >>> 1, (long) bound);
   }

   public R ____121_____3(IntCombiner combiner) {
      return this.areaMaker.apply(combiner);
   }

   public R ____121_____5(IntCombiner combiner, R source) {
      return this.areaMaker.apply(combiner);
   }

   public R ____121_____6(IntCombiner combiner, R sourceA, R sourceB) {
      return this.areaMaker.apply(combiner);
   }
}
