// Stands in for the game's chunk generator; the stand-in's structure pieces need nothing from it.
package brinelin;

public interface ____122112127113____ {
}
