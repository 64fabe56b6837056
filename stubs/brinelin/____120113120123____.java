// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.ArrayList;
import java.util.List;

/** Extends the stand-in ClientWorld. */
public class ____120113120123____ extends ClientWorld {
    public final ____120123127122____ connection;

    public ____120113120123____(____120123127122____ connection) {
        this.connection = connection;
    }

    public ____122127113112____ ____121_____39() {
        return this;
    }
}
