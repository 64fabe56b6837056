// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____120120113125____ extends ____120120127120____ {
}
