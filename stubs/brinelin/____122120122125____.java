// Stands in for the game's boolean block-state property.
package brinelin;

import java.util.List;

public final class ____122120122125____ {
   final List<Boolean> values = List.of(false, true);
}
