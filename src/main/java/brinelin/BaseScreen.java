package brinelin;

/**
 * The client's screen base: a game screen that also knows the game's window.
 */
public abstract class BaseScreen extends Screen {
    protected final MainWindow window = Minecraft.getInstance().getMainWindow();

    protected BaseScreen(ITextComponent title) {
        super(title);
    }
}
