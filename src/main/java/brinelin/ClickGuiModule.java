package brinelin;

import org.lwjgl.glfw.GLFW;

/** Opens the click GUI on its key. Its setting shows the picture in the screen's corner. */
@ModuleInfo(name = "ClickGui", category = Category.Render, description = "Открывает меню модулей")
public class ClickGuiModule extends Module {
    public BooleanSetting enabled = new BooleanSetting("Картинка", true);

    public ClickGuiModule() {
        bind = GLFW.GLFW_KEY_RIGHT_SHIFT;
        addSettings(enabled);
    }

    @Override
    protected void onEnable() {
        mc.displayGuiScreen(new MainScreen(new StringTextComponent("")));
        ClientSounds.onGui(true);
        setEnabled(false);
    }
}
