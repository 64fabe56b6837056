// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123124125113____ extends Item {
    public ____123124125113____() {
        super("____123124125113____");
    }

    public static boolean ____125125_____2(____123124126126____ stack) {
        return !stack.isEmpty();
    }
}
