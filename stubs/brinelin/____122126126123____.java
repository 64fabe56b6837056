// Stands in for the game's world as seen by tree generation.
package brinelin;

public interface ____122126126123____ extends ____122127126121____, ____122127126124____ {
}
