// Stands in for the game's type of structure pieces; the stand-in's structure pieces need nothing from it.
package brinelin;

public interface ____122112122122____ {
}
