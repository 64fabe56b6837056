// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extended by the stand-in Packet type. */
public interface ____123126113120____<T> {
}
