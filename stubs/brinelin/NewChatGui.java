// Stand-in for the game's chat panel: the lines printed to the local chat.
package brinelin;

import java.util.ArrayList;
import java.util.List;

public class NewChatGui {
    public final List<ITextComponent> lines = new ArrayList<>();

    public void ____120125_____2(____122127123120____ component) {
        printChatMessage(component);
    }

    public void printChatMessage(ITextComponent component) {
        lines.add(component);
    }
}
