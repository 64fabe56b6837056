/*
 * Shifts each coordinate by -1, so padded reads at +0 to +2 span x-1 to x+1.
 */
package brinelin;

public interface NegativeOffsets extends Offsets {
   default int offsetX(int x) {
      return x - 1;
   }

   default int offsetZ(int z) {
      return z - 1;
   }
}
