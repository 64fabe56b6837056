package brinelin;

/** Posted when the local player closes a container; cancelling keeps the server from being told. */
public class ____125126122122____ extends Event {
}
