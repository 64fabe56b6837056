// Stand-in for the external bot API that the local player posts to; no bot runs beside the stand-in game.
package brinelin;

public enum ____126122____ {
    PRE, POST
}
