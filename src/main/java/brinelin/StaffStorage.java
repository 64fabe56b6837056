package brinelin;

import java.util.HashSet;
import java.util.Set;

/** Names of staff the player has noted. */
public class StaffStorage {
    public static final Set<String> staff = new HashSet<>();
}
