// Stand-in for a part of the pathfinding bot's API that the project reaches under a hidden name.
package brinelin;

/** Extends PlayerUpdateEvent. */
public class ____127124____ extends PlayerUpdateEvent {
    public final ____126122____ type;

    public ____127124____(____126122____ type) {
        super(PlayerUpdateEvent.Stage.valueOf(type.name()));
        this.type = type;
    }
}
