// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public interface ____122127126113____ extends ____122127126112____ {
}
