// Stand-in for the rich-presence library's client: the chat app is not here, so it keeps the last presence it was given.
package brinelin;

public class RichPresenceClient {
    public final long clientId;
    private ConnectionState state = ConnectionState.DISCONNECTED;
    private RichPresence presence;

    public RichPresenceClient(long clientId) {
        this.clientId = clientId;
    }

    public void connect() {
        state = ConnectionState.CONNECTED;
    }

    public void close() {
        state = ConnectionState.DISCONNECTED;
        presence = null;
    }

    public ConnectionState getState() {
        return state;
    }

    /** Shown only while connected. */
    public void update(RichPresence presence) {
        if (state == ConnectionState.CONNECTED) this.presence = presence;
    }

    public RichPresence getPresence() {
        return presence;
    }
}
