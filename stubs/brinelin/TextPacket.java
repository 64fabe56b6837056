// Stand-in for the game's chat line from the server.
package brinelin;

public class TextPacket implements Packet {
    private final ITextComponent content;

    public TextPacket(ITextComponent content) {
        this.content = content;
    }

    public ITextComponent content() {
        return content;
    }
}
