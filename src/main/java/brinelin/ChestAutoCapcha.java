package brinelin;

@ModuleInfo(name = ("ChestAutoCapcha"), category = Category.Player, hidden = true, description = "Решает капчу в сундуке")
public class ChestAutoCapcha extends Module {

    @Override
    public void onEvent(Event event) {}

}
