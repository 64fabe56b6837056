// Stand-in for the game's session: the player's name and tokens.
package brinelin;

public class Session {
    private final String username, playerId, token, type;

    public Session(String username, String playerId, String token, String type) {
        this.username = username;
        this.playerId = playerId;
        this.token = token;
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public String getPlayerID() {
        return playerId;
    }
}
