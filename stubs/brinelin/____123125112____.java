// Stand-in for the external bot API that the local player posts to; no bot runs beside the stand-in game.
package brinelin;

public class ____123125112____ extends ____122122121122____ {
    public ____123125112____(GameSettings settings) {
        super(settings);
    }
}
