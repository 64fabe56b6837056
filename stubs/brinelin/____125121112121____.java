// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____125121112121____ implements ____125121113124____ {
}
