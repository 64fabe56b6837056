// Stand-in for the game's chat panel: the lines printed to the local chat (the client chat prints from its own thread).
package brinelin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NewChatGui {
    public final List<ITextComponent> lines = new CopyOnWriteArrayList<>();

    public void ____120125_____2(____122127123120____ component) {
        printChatMessage(component);
    }

    public void printChatMessage(ITextComponent component) {
        lines.add(component);
    }
}
