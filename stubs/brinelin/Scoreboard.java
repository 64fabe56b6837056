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

    /** The objective shown in each display slot (0 list, 1 sidebar, 2 below name). */
    public final ScoreObjective[] displaySlots = new ScoreObjective[3];
    private final java.util.Map<String, Score> scores = new java.util.HashMap<>();

    public ScoreObjective getObjectiveInDisplaySlot(int slot) {
        return displaySlots[slot];
    }

    public Score getOrCreateScore(String name, ScoreObjective objective) {
        return scores.computeIfAbsent(name + "/" + objective.getName(), k -> new Score());
    }
}
