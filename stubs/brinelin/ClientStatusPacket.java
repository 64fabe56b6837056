// Stand-in for the game's client status packet (respawn request).
package brinelin;

public class ClientStatusPacket implements Packet {
    public enum State {PERFORM_RESPAWN, REQUEST_STATS}

    private final State status;

    public ClientStatusPacket(State status) {
        this.status = status;
    }

    public State getStatus() {
        return status;
    }
}
