/*
 * Functional shape that combines two ints into one, usable as a lambda.
 */
package brinelin;

public interface IntCombiner {
   int apply(int x, int y);
}
