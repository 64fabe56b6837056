// Stand-in for the game's network packet type.
package brinelin;

public interface Packet extends ____123126113120____<Object> {
}
