package brinelin;

@ModuleInfo(name = "ServerSpoofer", category = Category.Player, description = "Подменяет различные данные на сервере")
public class ServerSpoofer extends Module {

    public static MultiSetting spoofOptions = new MultiSetting("Что подменять?", new BooleanSetting("Версию", true), new BooleanSetting("Ресурс пак", true));
    public static TextSetting versionName = new TextSetting("Подмена названия версии", "vanilla", "На что подменять?").visibleIf(() -> spoofOptions.isOptionEnabled(0));

    public ServerSpoofer() {
        addSettings(spoofOptions, versionName);
    }


    @Override
    public void onEvent(Event event) {
        if (event instanceof TickEvent && mc.currentScreen instanceof ResourcePackConfirmScreen) {
            ResourcePackConfirmScreen confirmScreen = (ResourcePackConfirmScreen) mc.currentScreen;
            if (confirmScreen.getTitle().equals(new TranslationTextComponent("multiplayer.texturePrompt.line1"))) {
                confirmScreen.callback.accept(false);
                mc.displayGuiScreen(null);
            }
        }
        if (event instanceof PacketEvent e) {
            if (e.getPacket() instanceof ServerResourcePackPacket) {
                mc.getConnection().getNetworkManager().sendPacket(new ResourcePackStatusPacket(ResourcePackStatusPacket.Action.ACCEPTED));
                mc.getConnection().getNetworkManager().sendPacket(new ResourcePackStatusPacket(ResourcePackStatusPacket.Action.SUCCESSFULLY_LOADED));
                Client.notifications.add("Подменил ресурс пак на сервере", "", 3, NotificationType.INFO);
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
                Client.notifications.add("Подменил ресурс пак на клиенте", "", 3, NotificationType.INFO);
            }
        }
    }
}
