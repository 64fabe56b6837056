/*
 * Leaves both coordinates unchanged, so a rule reads the source at its own cell.
 */
package brinelin;

public interface IdentityOffsets extends Offsets {
   default int offsetX(int x) {
      return x;
   }

   default int offsetZ(int z) {
      return z;
   }
}
