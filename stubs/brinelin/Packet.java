// Stand-in for the game's network packet type.
package brinelin;

public interface Packet {
}
