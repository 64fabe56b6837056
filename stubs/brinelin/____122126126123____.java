// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public interface ____122126126123____ extends ____122127126121____, ____122127126124____ {
}
