package brinelin;

@ModuleInfo(name = "Auto Buy", category = Category.Player)
public class AutoBuy extends Module {

    public ButtonSetting openPanel = new ButtonSetting("Открыть панель", () -> mc.displayGuiScreen(new ItemFilterScreen(StringUtil.toText(""))));

    public AutoBuy() {
        addSettings(openPanel);
    }

    @Override
    public void onEvent(Event event) {

    }

}
