package brinelin;

import java.time.OffsetDateTime;

@ModuleInfo(name = "DiscordRPC", category = Category.Player, description = "Статус в профиле дискорд")
public class DiscordRPC extends Module {
    public static ModeSetting gifType = new ModeSetting("Тип гифки",
            "brinelin",
            "brinelin",
            "эдит",
            "шишка",
            "пузо",
            "коты",
            "рикролл",
            "мелстрой",
            "бобр курва");
    public ButtonSetting updateSetting = new ButtonSetting("Обновить", () -> {
        if (DiscordManager.connection.getState() == ConnectionState.CONNECTED) {
            String gifurl = getGifUrl();
            if (DiscordManager.presence == null) {
                DiscordManager.presence = new RichPresence.Builder();
                DiscordManager.presence.setState("build: " + DiscordManager.modVersion)
                        .setDetails("developer: jdoe")
                        .setStartTimestamp(OffsetDateTime.now())
                        .setSmallImageText("Дискорд")
                        .setUrl("https://invite.example/join");
            }

            DiscordManager.presence.setLargeImage(gifurl, "brinelin alpha");

            DiscordManager.connection.update(DiscordManager.presence.build());
        } else {
            Client.notifications.add("Discord RPC не подключен", "Ошибка", 3, NotificationType.ERROR);
        }
    });

    public DiscordRPC() {
        addSettings(gifType, updateSetting);
    }

    public static String getGifUrl() {
        switch (gifType.getIndex()) {
            case 0: return "https://s12.gifyu.com/images/SaROH.gif";
            case 1: return "https://media1.tenor.com/m/wAexYgSlriIAAAAC/don-pollo-don-pollo-blueberry.gif";
            case 2: return "https://media1.tenor.com/m/fnvMP0hm86gAAAAd/pinecone.gif";
            case 3: return "https://imgbly.com/ib/jHknLVrt7p.gif";
            case 4: return "https://imgbly.com/ib/YEMLStVIdv.gif";
            case 5: return "https://media.tenor.com/q0Ejci9EQhcAAAAi/rick-astley-rick-roll.gif";
            case 6: return "https://media1.tenor.com/m/DXirXZbL4owAAAAd/mellstroy.gif";
            case 7: return "https://media1.tenor.com/m/fF4sTbrZvnsAAAAd/bober-kurwa.gif";
            default: return "https://s12.gifyu.com/images/SaROH.gif";
        }
    }

    @Override
    protected void onEnable() {
        super.onEnable();
        DiscordManager.start();
    }

    @Override
    protected void onDisable() {
        super.onDisable();
        DiscordManager.stop();
    }

    @Override
    public void onEvent(final Event event) {

    }
}
