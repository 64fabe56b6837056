// Stand-in for the game's team base type.
package brinelin;

public abstract class Team {
    public abstract String getName();
}
