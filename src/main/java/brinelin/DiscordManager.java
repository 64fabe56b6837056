/*
 * Wraps a single rich-presence connection whose application id comes from the brinelin.discord.app
 * system property, or 0 when that property is unset. start connects and posts the build string
 * with the current time as the start. stop closes the connection and clears presence.
 */
package brinelin;

import java.time.OffsetDateTime;

/** The client's presence in the chat app's profile: started and stopped by DiscordRPC. */
public class DiscordManager {
    public static final String modVersion = "1.0";
    public static final RichPresenceClient connection = new RichPresenceClient(Long.getLong("brinelin.discord.app", 0L));
    public static RichPresence.Builder presence;

    public static void start() {
        connection.connect();
        connection.update(new RichPresence.Builder().setState("build: " + modVersion).setStartTimestamp(OffsetDateTime.now()).build());
    }

    public static void stop() {
        connection.close();
        presence = null;
    }

    public static boolean isConnected() {
        return connection.getState() == ConnectionState.CONNECTED;
    }
}
