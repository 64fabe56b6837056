package brinelin;

@ModuleInfo(name = "AutoRespawn", category = Category.Player,description = "Нажимает на кнопку респавна при смерти")
public class AutoRespawn extends Module {

    @Override
    public void onEvent(Event event) {
        if (event instanceof TickEvent){
            if (mc.currentScreen instanceof DeathScreen && mc.player.deathTime > 2){
                mc.player.respawn();
                mc.displayGuiScreen(null);
            }
        }
    }
}
