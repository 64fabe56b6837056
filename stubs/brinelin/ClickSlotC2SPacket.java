// Stand-in for the game's container click packet.
package brinelin;

public class ClickSlotC2SPacket implements Packet {
    public final int windowId, slotId, button;
    public final ClickType clickType;
    public final ItemStack clickedItem;
    public final short actionNumber;

    public ClickSlotC2SPacket(int windowId, int slotId, int button, ClickType clickType, ItemStack clickedItem, short actionNumber) {
        this.windowId = windowId;
        this.slotId = slotId;
        this.button = button;
        this.clickType = clickType;
        this.clickedItem = clickedItem;
        this.actionNumber = actionNumber;
    }
}
