// Stand-in for the game's tab-list entry of a player: profile, game mode and team.
package brinelin;

import com.mojang.authlib.GameProfile;

public class NetworkPlayerInfo {
    private final GameProfile profile;
    public GameType gameType = GameType.SURVIVAL;
    public ScorePlayerTeam team;

    public NetworkPlayerInfo(GameProfile profile) {
        this.profile = profile;
    }

    public GameProfile getGameProfile() {
        return profile;
    }

    public GameType getGameType() {
        return gameType;
    }

    public ScorePlayerTeam getPlayerTeam() {
        return team;
    }
}
