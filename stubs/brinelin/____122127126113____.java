// Stands in for the game's world as seen by neighbour updates.
package brinelin;

public interface ____122127126113____ extends ____122127126112____ {
}
