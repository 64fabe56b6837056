// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public interface ____123127122124____<T> {
}
