package brinelin;

/** Posted when the player joins a world (a server, or another world of it). */
public class WorldChangeEvent extends Event {
}
