// Stands in for the game's placement configuration that holds nothing.
package brinelin;

public class ____125121112121____ implements ____125121113124____ {
}
