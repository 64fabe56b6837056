package brinelin;

@ModuleInfo(name = "ServerSpoofer", category = Category.Player, description = "Подменяет различные данные на сервере")
public class ServerSpoofer extends Module {

    public static OptionSetting spoofOptions = new OptionSetting("Что подменять?", new Option("Версию", true), new Option("Ресурс пак", true));
    public static StringSetting versionName = new StringSetting("Подмена названия версии", "vanilla", "На что подменять?").visibleIf(() -> spoofOptions.is(0));

    public ServerSpoofer() {
        addSettings(spoofOptions, versionName);
    }


    @Override
    public void onEvent(Event event) {
        if (event instanceof TickEvent && mc.currentScreen instanceof ResourcePackConfirmScreen) {
            ResourcePackConfirmScreen confirmScreen = (ResourcePackConfirmScreen) mc.currentScreen;
            if (((Object) confirmScreen.getTitle()).equals(new TranslationTextComponent("multiplayer.texturePrompt.line1"))) {
                confirmScreen.callback.accept(false);
                mc.displayGuiScreen(null);
            }
        }
        if (event instanceof PacketEvent e) {
            if (e.getPacket() instanceof ServerResourcePackPacket) {
                mc.getConnection().getNetworkManager().sendPacket(new ResourcePackStatusPacket(ResourcePackStatusPacket.Action.ACCEPTED));
                mc.getConnection().getNetworkManager().sendPacket(new ResourcePackStatusPacket(ResourcePackStatusPacket.Action.SUCCESSFULLY_LOADED));
                Client.notificationManager.post("Подменил ресурс пак на сервере", "", 3, NotificationType.INFO);
            }
            if (e.getPacket() instanceof ResourcePackStatusPacket p) {
                switch (p.status) {
                    case FAILED_DOWNLOAD:
                        p.status = ResourcePackStatusPacket.Action.SUCCESSFULLY_LOADED;
                        break;
                    case DECLINED:
                        p.status = ResourcePackStatusPacket.Action.ACCEPTED;
                        break;
                    default:
                        break;
                }
                Client.notificationManager.post("Подменил ресурс пак на клиенте", "", 3, NotificationType.INFO);
            }
        }
    }
}
