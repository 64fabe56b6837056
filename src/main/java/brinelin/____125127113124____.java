package brinelin;

/** The client's root under its hidden name: the same module manager as Client, and the command handler. */
public final class ____125127113124____ {
    public static ModuleManager ____121_____3;
    public static final CommandHandler ____121_____4 = new CommandHandler();
}
