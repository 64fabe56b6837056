// Stand-in for a part of the pathfinding bot's API that the project reaches under a hidden name.
package brinelin;

/** Extends PlayerUpdateEvent. */
public class ____127124____ extends PlayerUpdateEvent {
    public ____127124____(____126122____ type) {
        super(PlayerUpdateEvent.Stage.valueOf(type.name()));
    }
}
