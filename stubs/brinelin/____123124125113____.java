// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123124125113____ extends ____123124126122____ {
    public static boolean ____125125_____2(____123124126126____ stack) {
        return !stack.isEmpty();
    }
}
