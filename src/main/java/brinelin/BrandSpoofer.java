package brinelin;

@ModuleInfo(name = "BrandSpoofer", category = Category.Player, description = "Подменяет название версии клиента")
public class BrandSpoofer extends Module {

    public static TextSetting brand = new TextSetting("Подмена названия версии", "vanilla", "На что подменять?");

    public BrandSpoofer() {
        addSettings(brand);
    }

    @Override
    public void onEvent(Event event) {

    }
}
