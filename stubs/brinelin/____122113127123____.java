// Stands in for the game's feature configuration.
package brinelin;

public interface ____122113127123____ {
}
