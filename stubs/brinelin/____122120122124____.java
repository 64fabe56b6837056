// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.List;

public final class ____122120122124____ {
   final List<____122123126121____> values = List.of(____122123126121____.NORTH, ____122123126121____.SOUTH, ____122123126121____.WEST, ____122123126121____.EAST);
}
