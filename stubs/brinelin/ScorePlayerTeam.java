// Stand-in for the game's scoreboard team: a name, a prefix shown before its members, and its members' names.
package brinelin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ScorePlayerTeam extends Team {
    private final String name;
    private ITextComponent prefix = new StringTextComponent("");
    private final List<String> members = new ArrayList<>();

    public ScorePlayerTeam(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public ITextComponent getPrefix() {
        return prefix;
    }

    public void setPrefix(ITextComponent prefix) {
        this.prefix = prefix;
    }

    public Collection<String> getMembershipCollection() {
        return members;
    }
}
