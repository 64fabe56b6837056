package brinelin;

@ModuleInfo(name = "Client Sounds", category = Category.Player, description = "Звуки включения/отключения функций")
public class ClientSounds extends Module {

    public static final MultiBooleanSetting playWhen = new MultiBooleanSetting("Проигрывать звук когда",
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

}
