// Stand-in for the game's arm swing packet.
package brinelin;

public class HandSwingC2SPacket implements Packet {
    private final Hand hand;

    public HandSwingC2SPacket(Hand hand) {
        this.hand = hand;
    }

    public Hand getHand() {
        return hand;
    }
}
