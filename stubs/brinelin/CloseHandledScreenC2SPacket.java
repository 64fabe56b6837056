// Stand-in for the game's close-window packet.
package brinelin;

public class CloseHandledScreenC2SPacket implements Packet {
    public final int windowId;

    public CloseHandledScreenC2SPacket() {
        this(0);
    }

    public CloseHandledScreenC2SPacket(int windowId) {
        this.windowId = windowId;
    }
}
