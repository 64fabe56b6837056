/*
 * Holds one chat message in public fields; the constructor stores its user argument as sender, and
 * extraFloat1 and extraFloat2 start at 0.
 */
package brinelin;

public class ChatMessage {
    public MessageType type;
    public String message;
    public String sender;
    public String client;
    public long time;

    public float extraFloat1;
    public float extraFloat2;

    enum MessageType {
        SYSTEM,
        USER
    }

    public ChatMessage(MessageType type, String user, String message, long time, String client) {
        this.type = type;
        this.sender = user;
        this.message = message;
        this.time = time;
        this.client = client;
    }
}
