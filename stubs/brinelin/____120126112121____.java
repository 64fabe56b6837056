// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.HashSet;
import java.util.Set;

public class ____120126112121____ {
    /** Recipes unlocked and not yet seen. */
    public final Set<____123127122124____<?>> unseen = new HashSet<>();

    public boolean ____125_____2(____123127122124____<?> recipe) {
        return unseen.contains(recipe);
    }

    public void ____126_____2(____123127122124____<?> recipe) {
        unseen.remove(recipe);
    }
}
