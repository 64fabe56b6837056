// Stands in for the game's placement configuration.
package brinelin;

public interface ____125121113124____ {
}
