package brinelin;

@ModuleInfo(name = "ElytraBhop", category = Category.Movement, description = "Ну типо спиды на элитре")
public class ElytraBhop extends Module {

    public int tickCounter;
    public boolean flag, flag2;
    public static boolean instantBoost = false;

    Timer timer = new Timer();

    @Override
    public void onEvent(final Event event) {

        if (event instanceof RotateEvent e) lockPitch(e);

        if (event instanceof TickEvent) {
            tickCounter++;
            if (ElytraItem.isUsable(mc.player.getItemStackFromSlot(EquipmentSlotType.CHEST))
                    && mc.player.getItemStackFromSlot(EquipmentSlotType.CHEST).getItem() == Items.ELYTRA
                    && !mc.player.isElytraFlying()
                    && !mc.player.isOnGround()) {
                mc.player.startFallFlying();
                mc.player.connection.sendPacket(new EntityActionPacket(mc.player, EntityActionPacket.Action.START_FALL_FLYING));
                instantBoost = true;
                tickCounter = 0;
            }
            // Repeat the fall-flying start once 10 ticks have passed after takeoff
            if (tickCounter >= 10 && instantBoost) {
                mc.player.connection.sendPacket(new EntityActionPacket(mc.player, EntityActionPacket.Action.START_FALL_FLYING));
                tickCounter = 0;
                instantBoost = false;
            }
        }
    }

    public void onTick(final TickEvent event){

    }

    public static float pitch;

    public void lockPitch(RotateEvent e){
        pitch = 89;
        e.setPitch(pitch);
        mc.player.rotationPitch = pitch;
    }

    public static int getDurabilityPercent(ItemStack stack) {
        return (int)(((double)(stack.getMaxDamage() - stack.getDamage()) / Math.max(0.1, stack.getMaxDamage())) * 100);
    }

    public ElytraBhop(){

    }

    @Override
    public void onEnable() {
        flag2 = false;
        flag = false;
        instantBoost = false;
        tickCounter = 0;
        super.onEnable();
    }

    @Override
    public void onDisable() {
        flag2 = false;
        flag = false;
        instantBoost = false;
        tickCounter = 0;
        super.onDisable();
    }
}
