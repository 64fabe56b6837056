// Stands in for the game's chunk position; the stand-in's structure pieces do not read it.
package brinelin;

public final class ____122124125113____ {
}
