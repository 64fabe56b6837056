// Stand-in for the game's use-item-on-block packet.
package brinelin;

public class PlayerInteractBlockC2SPacket implements Packet<Object> {
    private final Hand hand;
    private final BlockHitResult hitResult;

    public PlayerInteractBlockC2SPacket(Hand hand, BlockHitResult hitResult) {
        this.hand = hand;
        this.hitResult = hitResult;
    }

    public Hand getHand() {
        return hand;
    }

    public BlockHitResult getHitResult() {
        return hitResult;
    }
}
