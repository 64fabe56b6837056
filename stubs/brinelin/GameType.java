// Stand-in for the game's game mode of a player in the tab list.
package brinelin;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
