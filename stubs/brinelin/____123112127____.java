// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123112127____ {
}
