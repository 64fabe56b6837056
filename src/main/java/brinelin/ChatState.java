package brinelin;

/** Whether the client chat's message list is being changed right now. */
public class ChatState {
    public static volatile boolean processing;
}
