// Stand-in for the game's resource-pack request from the server.
package brinelin;

public class ServerResourcePackPacket implements Packet {
    public final String url, hash;

    public ServerResourcePackPacket(String url, String hash) {
        this.url = url;
        this.hash = hash;
    }
}
