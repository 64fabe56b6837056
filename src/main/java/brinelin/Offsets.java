/*
 * Maps coordinates used by a rule to coordinates in the source area.
 */
package brinelin;

public interface Offsets {
    int offsetX(int x);

    int offsetZ(int z);
}
