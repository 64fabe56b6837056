// Stands in for the game's random context of world-generation rules.
package brinelin;

public interface ____122126126121____ {
   /**
    * Draws from 0 (inclusive) to bound (exclusive).
    */
   int ____120125_____2(int bound);
}
