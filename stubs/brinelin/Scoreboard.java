// Stand-in for the game's scoreboard: the sidebar lines the server shows, top to bottom.
package brinelin;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
    public final List<String> lines = new ArrayList<>();
    public final java.util.Map<String, ScorePlayerTeam> teams = new java.util.LinkedHashMap<>();

    public java.util.Collection<ScorePlayerTeam> getTeams() {
        return teams.values();
    }
}
