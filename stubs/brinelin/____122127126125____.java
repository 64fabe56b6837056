// Stands in for the game's world as seen by structure pieces while they are placed.
package brinelin;

public interface ____122127126125____ extends ____122127126113____, ____122127126124____ {
}
