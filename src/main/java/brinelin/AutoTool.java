package brinelin;

@ModuleInfo(name = "AutoTool", category = Category.Player,hidden = true,description = "Автоматически берет лучший предмет")
public class AutoTool extends Module {
    public int targetSlot = -1;
    public int originalSlot = -1;
    boolean switched;
    boolean resetPending;
    BooleanSetting silent = new BooleanSetting("Тихий", true);


    public AutoTool() {
        this.addSetting(silent);
    }

    @Override
    public void onEvent(Event event) {
        if (mc.player == null || mc.world == null) {
            return;
        }
        if (event instanceof TickEvent) {
            if (mc.player == null || mc.player.isDead()) {
                targetSlot = -1;
                return;
            }
            if (this.isAttacking()) {
                this.targetSlot = this.findBestSlot();
                if (this.targetSlot != -1) {
                    this.switched = true;
                    if (this.originalSlot == -1) {
                        this.originalSlot = mc.player.inventory.selectedSlot;
                    }
                    if (silent.getValue() && targetSlot != mc.player.inventory.selectedSlot){
                        mc.getConnection().sendPacket(new SelectedSlotC2SPacket(targetSlot));
                    }
                    if (!silent.getValue()) {
                        mc.player.inventory.selectedSlot = this.targetSlot;
                    }
                }
            } else if (this.switched && this.originalSlot != -1) {
                mc.player.inventory.selectedSlot = this.originalSlot;
                reset();
                this.targetSlot = this.originalSlot;
                this.switched = false;
            }
        }
        if (event instanceof BreakSpeedEvent){
            BreakSpeedEvent e = (BreakSpeedEvent)event;
            if (switched && silent.getValue()) {
                if (this.targetSlot == -1) {
                    return;
                }
                if (mc.objectMouseOver instanceof BlockHitResult) {
                    BlockHitResult blockRayTraceResult = (BlockHitResult) mc.objectMouseOver;
                    BlockState block = mc.world.getBlockState(blockRayTraceResult.getPos());
                    e.newSpeed = mc.player.inventory.getStackInSlot(targetSlot).getItem().getDestroySpeed(mc.player.inventory.getStackInSlot(targetSlot), block) + 2;

                }
            }
        }
    }
    private void reset() {
        if (this.originalSlot != this.targetSlot) {
            mc.getConnection().sendPacket(new SelectedSlotC2SPacket(originalSlot));
        }
        this.originalSlot = -1;
        this.switched = false;
    }

    private int findBestSlot() {
        if (mc.objectMouseOver instanceof BlockHitResult) {
            BlockHitResult blockRayTraceResult = (BlockHitResult)mc.objectMouseOver;
            Block block = mc.world.getBlockState(blockRayTraceResult.getPos()).getBlock();
            int bestSlot = -1;
            float bestSpeed = 1.0f;

            for(int slot = 0; slot < 9; ++slot) {
                ItemStack stack = mc.player.inventory.getStackInSlot(slot);
                float speed = stack.getDestroySpeed(block.getDefaultState());
                if (speed > bestSpeed) {
                    bestSpeed = speed;
                    bestSlot = slot;
                }
            }

            return bestSlot;
        } else {
            return -1;
        }
    }

    private boolean isAttacking() {
        return mc.objectMouseOver != null && mc.gameSettings.keyBindAttack.isKeyDown();
    }

    @Override
    protected void onDisable() {
        super.onDisable();
    }
}
