package brinelin;

@ModuleInfo(name = "AntiCheatLogs",
        category = Category.Player,
        description = "Выводит жалобы античита")
public class AntiCheatLogs extends Module {
    int noSlowCount;
    int movementCount;
    int timerCount;
    Timer movementTimer = new Timer();
    Timer logTimer = new Timer();

    @Override
    public void onEvent(Event event) {
        if (event instanceof WorldChangeEvent) {
            logTimer.reset();
        }
        if (event instanceof PacketEvent e) {
            if (e.isIncoming() && e.getPacket() instanceof SPlayerPosLookPacket && logTimer.hasElapsed(1000)) {
                if (mc.player.isHandActive()) {
                    noSlowCount++;
                    ChatHelper.sendMessage(TextFormatting.AQUA + "AntiCheat > " + TextFormatting.RESET + "NoSlow " + TextFormatting.RED + "x" + noSlowCount);
                }

                if (mc.timer.timerSpeed > 1) {
                    timerCount++;
                    ChatHelper.sendMessage(TextFormatting.AQUA + "AntiCheat > " + TextFormatting.RESET + "Timer " + TextFormatting.RED + "x" + timerCount);
                }

                if (!movementTimer.hasElapsed(400)) {
                    movementCount++;
                    ChatHelper.sendMessage(TextFormatting.AQUA + "AntiCheat > " + TextFormatting.RESET + "Movement " + TextFormatting.RED + "x" + movementCount);
                } else {
                    movementTimer.reset();
                }
            }
        }
    }
}
