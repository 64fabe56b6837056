// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public final class ____122124125113____ {
}
