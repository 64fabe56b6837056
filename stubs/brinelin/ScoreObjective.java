// Stand-in for the game's scoreboard objective: a name and the title shown.
package brinelin;

public class ScoreObjective {
    private final String name;
    private final ITextComponent displayName;

    public ScoreObjective(String name, ITextComponent displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public ITextComponent getDisplayName() {
        return displayName;
    }
}
