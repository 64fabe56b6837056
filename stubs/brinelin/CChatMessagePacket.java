// Stand-in for the game's chat packet: a chat line or command the client sends to the server.
package brinelin;

public class CChatMessagePacket implements Packet {
    public final String text;

    public CChatMessagePacket(String text) {
        this.text = text;
    }
}
