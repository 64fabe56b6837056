// Stand-in for the game's sound handler: the sounds it was asked to play.
package brinelin;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
    /** Every sound the game was asked to play, in order; these machines have no sound device. */
    public final List<Object> played = new ArrayList<>();

    public void ____120_____3(Object sound) {
        played.add(sound);
    }
}
