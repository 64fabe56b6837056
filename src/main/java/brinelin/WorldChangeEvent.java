package brinelin;

/** The player joined a world or moved to another one. */
public class WorldChangeEvent extends Event {
}
