// Stands in for the game's world reader.
package brinelin;

public interface ____122127126112____ extends ____122127126121____ {
}
