/*
 * Keeps friend names in the order they were added, with no duplicates. Lookups match the exact
 * string, so adding the same name twice changes nothing.
 */
package brinelin;

import java.util.LinkedHashSet;
import java.util.Set;

/** The player names marked as friends. */
public class FriendManager {
    private final Set<String> names = new LinkedHashSet<>();

    public boolean contains(String name) {
        return names.contains(name);
    }

    public void add(String name) {
        names.add(name);
    }

    public void remove(String name) {
        names.remove(name);
    }
}
