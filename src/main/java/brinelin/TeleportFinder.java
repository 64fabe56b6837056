package brinelin;

@ModuleInfo(name = "Teleport Finder", category = Category.Player, description = "Показывает куда ливнул игрок")
public class TeleportFinder extends Module {
    @Override
    public void onEvent(Event event) {
        if (event instanceof PacketEvent e) {

        }
    }
}
