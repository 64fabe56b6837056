// Stand-in for the game's held-item packet: the hotbar slot the player holds.
package brinelin;

public class SelectedSlotC2SPacket implements Packet {
    private final int slot;

    public SelectedSlotC2SPacket(int slot) {
        this.slot = slot;
    }

    public int getSlot() {
        return slot;
    }
}
