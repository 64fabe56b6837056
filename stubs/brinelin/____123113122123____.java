// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extends the stand-in ClientStatusPacket. */
public class ____123113122123____ extends ClientStatusPacket {
    public enum ____121____ {PERFORM_RESPAWN}

    public ____123113122123____(____121____ state) {
        super(State.valueOf(state.name()));
    }
}
