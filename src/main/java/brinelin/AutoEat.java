package brinelin;

@ModuleInfo(name = "AutoEat",
        category = Category.Player,
        description = "Автоматически есть пищу")
public class AutoEat extends Module {

    private boolean eating = false;

    @Override
    public void onEvent(Event event) {
        if (mc.player == null || mc.world == null) return;
        if (event instanceof UpdateEvent updateEvent) {
            mc.gameSettings.keyBindUseItem.pressed = eating && mc.player.inventory.getCurrentItem().getUseAction() == UseAction.EAT;
            if (mc.player.getFoodStats().getFoodLevel() < 15) {
                int slot = this.findFoodSlot();
                if (slot == -1) return;

                mc.player.inventory.selectedSlot = slot;
                this.eating = true;
            } else
                this.eating = mc.player.getFoodStats().needFood();
        }
    }

    public int findFoodSlot() {
        for (int slot = 0; slot < 9; slot++) {
            ItemStack stack = mc.player.inventory.getStackInSlot(slot);
            if (stack.getUseAction() == UseAction.EAT) {
                return slot;
            }
        }
        return -1;
    }
}
