// Stand-in for the game's prompt that asks whether to use the server's resource pack.
package brinelin;

import java.util.function.Consumer;

public class ResourcePackConfirmScreen extends Screen {
    public final Consumer<Boolean> callback;

    public ResourcePackConfirmScreen(Consumer<Boolean> callback, ITextComponent title) {
        super(title);
        this.callback = callback;
    }
}
