// Stands in for the game's maker of 2-D integer areas.
package brinelin;

public interface ____122126113123____<R extends ____122126113120____> {
   R make();
}
