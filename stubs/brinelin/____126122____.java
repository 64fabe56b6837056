// Stand-in for a part of the pathfinding bot's API that the project reaches under a hidden name.
package brinelin;

public enum ____126122____ {
    PRE, POST
}
