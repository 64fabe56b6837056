/*
 * Lists the chat connection states: connected, disconnected, uninitialized and not found.
 */
package brinelin;

public enum ConnectionStatus {
    CONNECTED,
    DISCONNECTED,
    UNINITIALIZED,
    NOT_FOUND
}
