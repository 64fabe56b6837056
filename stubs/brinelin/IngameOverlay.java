// Stand-in for the game's in-game overlay: the message shown over the hotbar and the chat panel.
package brinelin;

public class IngameOverlay {
    public ____122127123120____ overlayMessage;

    public void ____120_____4(____122127123120____ message, boolean animate) {
        overlayMessage = message;
    }

    public NewChatGui ____121_____35() {
        return Minecraft.getInstance().chat;
    }
}
