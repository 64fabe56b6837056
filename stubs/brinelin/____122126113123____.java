// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public interface ____122126113123____<R extends ____122126113120____> {
   R make();
}
