// Stand-in for the game's network channel: packets written here go to the server without the client seeing them.
package brinelin;

public class NetworkManager {
    private final ClientPlayNetHandler handler;

    public NetworkManager(ClientPlayNetHandler handler) {
        this.handler = handler;
    }

    public void sendPacket(Packet packet) {
        handler.sentPackets.add(packet);
    }
}
