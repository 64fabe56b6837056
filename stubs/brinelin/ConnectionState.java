// Stand-in for the rich-presence library's connection state.
package brinelin;

public enum ConnectionState {
    CONNECTED, CONNECTING, DISCONNECTED
}
