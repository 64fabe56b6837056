// Stand-in for the game's chat panel: the lines printed to the local chat.
package brinelin;

import java.util.ArrayList;
import java.util.List;

public class NewChatGui {
    public final List<ITextComponent> lines = new ArrayList<>();

    public void printChatMessage(ITextComponent component) {
        lines.add(component);
    }
}
