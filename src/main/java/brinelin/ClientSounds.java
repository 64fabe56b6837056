package brinelin;

@ModuleInfo(name = "Client Sounds", category = Category.Player, description = "Звуки включения/отключения функций")
public class ClientSounds extends Module {

    public static final MultiSetting playWhen = new MultiSetting("Проигрывать звук когда",
            new BooleanSetting("Модуль включен", true),
            new BooleanSetting("Мышка наведена на модуль", true),
            new BooleanSetting("Модуль открыт", true));

    public ModeSetting soundMode = new ModeSetting("Звук модулей", "Обычный",
            "Обычный", "ВК сообщение", "Доп.1", "Доп.2", "Доп.3", "Доп.4", "Пузырьки", "Капельки", "Приятный", "nurlan", "Плавный", "Двойной");

    public static NumberSetting enableVolume = new NumberSetting("Громкость включения", 0.3f, 0.1f, 1f, 0.05f);
    public static NumberSetting aimVolume = new NumberSetting("Громкость наведения", 0.3f, 0.1f, 1f, 0.05f);

    public static NumberSetting openVolume = new NumberSetting("Громкость открытия", 0.3f, 0.1f, 1f, 0.05f);

    public ClientSounds() {
        addSettings(playWhen, soundMode, enableVolume, aimVolume, openVolume);
    }

    @Override
    public void onEvent(Event event) {
    }

    /** A module was switched on or off: plays the chosen module sound at the set volume, when the options say so. */
    public static void onToggle(boolean enabled) {
        ClientSounds sounds = Client.moduleManager == null ? null : Client.moduleManager.get(ClientSounds.class);
        if (sounds == null || !sounds.enabled || !playWhen.isOptionEnabled(0)) return;
        SoundUtil.play("modules/" + sounds.soundMode.getIndex() + (enabled ? "/enable.wav" : "/disable.wav"), enableVolume.getValue());
    }

    /** The click GUI's mouse came onto a module row (option 1) or the click GUI opened (option 2). */
    public static void onGui(boolean open) {
        ClientSounds sounds = Client.moduleManager == null ? null : Client.moduleManager.get(ClientSounds.class);
        if (sounds == null || !sounds.enabled || !playWhen.isOptionEnabled(open ? 2 : 1)) return;
        SoundUtil.play("modules/" + sounds.soundMode.getIndex() + "/enable.wav", (open ? openVolume : aimVolume).getValue());
    }
}
