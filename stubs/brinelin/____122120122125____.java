// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.List;

public final class ____122120122125____ {
   final List<Boolean> values = List.of(false, true);
}
