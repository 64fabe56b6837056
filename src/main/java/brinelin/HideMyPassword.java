package brinelin;

@ModuleInfo(name = "HideMyPassword",
        category = Category.Player,
        description = "Блюрит пароль")
public class HideMyPassword extends Module {
    private final Timer timer = new Timer();

    @Override
    public void onEvent(Event event) {
    }
}
