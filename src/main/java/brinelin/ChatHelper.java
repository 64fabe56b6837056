package brinelin;

/**
 * The client's chat output: lines printed to the local chat only.
 */
public class ChatHelper {
    public static void printChat(ITextComponent component) {
        Minecraft.getInstance().chat.printChatMessage(component);
    }

    public static void sendMessage(String message) {
        printChat(new StringTextComponent(message));
    }
}
