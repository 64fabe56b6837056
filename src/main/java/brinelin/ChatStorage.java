package brinelin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** What the client chat has received: its messages and the number of users online. */
public class ChatStorage {
    public static final ChatStorage data = new ChatStorage();

    public final List<ChatMessage> messages = new CopyOnWriteArrayList<>();
    public int onlineCount;
}
