package brinelin;

/**
 * Leaves out costly drawing: shadows (option 3) and the light layer under cornered panels
 * (option 4).
 */
@ModuleInfo(name = "Optimization", category = Category.Render)
public class Optimization extends Module {
    public final MultiSetting options = new MultiSetting("Что отключать",
            new BooleanSetting("Частицы", false), new BooleanSetting("Анимации", false),
            new BooleanSetting("Тени", false), new BooleanSetting("Подсветку панелей", false));

    public Optimization() {
        addSettings(options);
    }
}
