package brinelin;

/**
 * Looks at each chat line the player sends; a line that starts with the prefix is the client's and is not sent.
 * ".transfer N" sets the server AutoTransfer carries the items to.
 */
public class CommandHandler {
    public static final String PREFIX = ".";
    public boolean ____120122121122_____2;

    public void ____120123124_____2(String message) {
        ____120122121122_____2 = message.startsWith(PREFIX);
        String[] args = message.trim().split("\\s+");
        if (!args[0].equals(PREFIX + "transfer")) return;
        try {
            AutoTransfer.setAnarchy(Integer.parseInt(args.length > 1 ? args[1] : ""));
        } catch (NumberFormatException e) {
            ChatHelper.sendMessage("Номер анархии должен быть числом: .transfer <номер>");
        }
    }
}
