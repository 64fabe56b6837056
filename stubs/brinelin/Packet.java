// Stand-in for the game's network packet type.
package brinelin;

public interface Packet<T> extends ____123126113120____<T> {
}
