package brinelin;

/**
 * The client's chat output: lines printed to the local chat only, and commands sent to the server.
 */
public class ChatHelper {
    /** When set, messages of the client chat are stored but not printed. */
    public static boolean chatHidden;
    /** The signed-in client user; null until sign-in, then the client chat joins under its name. */
    public static User user;

    public static void printChat(ITextComponent component) {
        Minecraft.getInstance().chat.printChatMessage(component);
    }

    /** A line from the client chat's server itself. */
    public static void printSystem(ITextComponent component) {
        printChat(new StringTextComponent(TextFormatting.GRAY + "[chat] ").appendComponent(component));
    }

    /** The text coloured from one colour to the other; the game's stand-in text holds no colours, so only the text shows. */
    public static StringTextComponent gradient(String text, int from, int to) {
        return new StringTextComponent(text);
    }

    /** Sends a chat line (a command when it starts with "/") to the server. */
    public static void sendCommand(String command) {
        Minecraft.getInstance().getConnection().sendPacket(new CChatMessagePacket(command));
    }

    /** The server's auction search for an item by name. */
    public static String commandFor(String itemName) {
        return "/ah search " + itemName.trim();
    }

    public static void sendMessage(String message) {
        printChat(new StringTextComponent(message));
    }

    public static String commandForItem(Item item) {
        return commandFor(item.getName());
    }
}
