/*
 * Sends one event to the client's handlers first, then posts the same object to Baritone.
 */
package brinelin;

public final class ____125126120113____ {
    public static void ____121_____3(Event event) {
        Client.call(event);
        Baritone.post(event);
    }
}
