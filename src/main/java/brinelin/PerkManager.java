package brinelin;

public class PerkManager implements McAccess {
    /** Throws an ender pearl from the hotbar: switches to it, uses it and switches back. */
    public static void activate() {
        int slot = InventoryUtil.findHotbarSlot(Items.ENDER_PEARL);
        if (slot == -1) return;
        int previous = mc.player.inventory.selectedSlot;
        mc.getConnection().sendPacket(new SelectedSlotC2SPacket(slot));
        mc.player.inventory.selectedSlot = slot;
        mc.playerController.processRightClick(mc.player, mc.world, Hand.MAIN_HAND);
        mc.player.inventory.selectedSlot = previous;
        mc.getConnection().sendPacket(new SelectedSlotC2SPacket(previous));
    }
}
