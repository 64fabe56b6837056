package brinelin;

@ModuleInfo(name = "AutoTransfer", category = Category.Player, description = "Переносит вещи с анки на фт")
public class AutoTransfer extends Module {
    NumberSetting maxItems = new NumberSetting("Макс. предметы на ахе", 3,1,7,1);

    public AutoTransfer(){
        this.addSetting(maxItems);
    }

    @Override
    protected void onEnable() {
        super.onEnable();
        if (anarchy == -1){
            running = false;
            ChatHelper.sendMessage("Укажите анархию куда нужно перенести вещи через .transfer");
            return;
        }
        new Thread(() -> {
            for (int i = 0; i < 9; i++) {
                if (transferCount >= maxItems.getValue()) break;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                ItemStack item = mc.player.inventory.getStackInSlot(i);
                if (!item.isEmpty()){
                    mc.getConnection().sendPacket(new SelectedSlotC2SPacket(i));
                    mc.player.inventory.selectedSlot = i;
                    mc.getConnection().sendPacket(new CChatMessagePacket("/ah dsell 10"));
                    transferCount++;
                }
            }
            transferCount = 0;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            mc.getConnection().sendPacket(new CChatMessagePacket("/an" + anarchy));
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            mc.getConnection().sendPacket(new CChatMessagePacket("/ah " + mc.session.getUsername()));
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            if (mc.player.openContainer instanceof ContainerChest) {
                ContainerChest container = (ContainerChest) mc.player.openContainer;
                for (Slot slot : container.inventorySlots.subList(0, 44)) {
                    mc.player.openContainer.onCraftGuiOpened(mc.player.inventory);
                    mc.playerController.windowClick(container.windowId, slot.slotNumber, 0, ClickType.QUICK_MOVE, mc.player);
                }
            }
            toggle();
        }).start();
    }

    static int anarchy = -1;

    int transferCount = 0;
    boolean running;
    Timer stopwatch = new Timer();
    @Override
    public void onEvent(Event event) {
        if (event instanceof WorldChangeEvent){
                transferCount = 0;
        }
    }

    public static void setAnarchy(int anka){
        anarchy = anka;
        ChatHelper.sendMessage("Поставлена " + anka + " для переноса!");
    }
}
