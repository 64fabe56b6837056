// Stands in for the game's structure manager; the stand-in's structure pieces need nothing from it.
package brinelin;

public interface ____122126124112____ {
}
