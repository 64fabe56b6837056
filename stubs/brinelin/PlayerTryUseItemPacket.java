// Stand-in for the game's use-item packet (right click in the air).
package brinelin;

public class PlayerTryUseItemPacket implements Packet {
    private final Hand hand;

    public PlayerTryUseItemPacket(Hand hand) {
        this.hand = hand;
    }

    public Hand getHand() {
        return hand;
    }
}
