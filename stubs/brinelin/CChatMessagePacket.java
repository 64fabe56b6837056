// Stand-in for the game's chat packet: a message or command the player sends.
package brinelin;

public class CChatMessagePacket implements Packet {
    private final String message;

    public CChatMessagePacket(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
