package brinelin;

@ModuleInfo(name = "DeathCoords", category = Category.Player, description = "Выводит коррдинаты смерти в чат")
public class DeathCoords extends Module {

    @Override
    public void onEvent(Event event) {
        if (event instanceof TickEvent) {
            checkDeath();
        }
    }

    public void checkDeath() {
        if (isDead()) {
            int positionX = mc.player.getBlockPos().getX();
            int positionY = mc.player.getBlockPos().getY();
            int positionZ = mc.player.getBlockPos().getZ();
            if (mc.player.deathTime < 1) {
                sendDeathMessage(positionX, positionY, positionZ);
            }
        }
    }

    private boolean isDead() {
        return mc.player.getHealth() < 1.0F && mc.currentScreen instanceof DeathScreen;
    }

    private void sendDeathMessage(int x, int y, int z) {
        String message = "Координаты смерти: " + TextFormatting.GRAY + "X: " + x + " Y: " + y + " Z: " + z + TextFormatting.RESET;
        ChatHelper.sendMessage(message);
    }
}
