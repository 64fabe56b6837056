// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extends the stand-in EntityActionPacket. */
public class ____123113125121____ extends EntityActionPacket {
    public enum ____121____ {PRESS_SHIFT_KEY, RELEASE_SHIFT_KEY, START_SPRINTING, STOP_SPRINTING, START_RIDING_JUMP, OPEN_INVENTORY, START_FALL_FLYING}

    public final ____121____ action;
    public final int auxData;

    public ____123113125121____(____123121122124____ entity, ____121____ action) {
        this(entity, action, 0);
    }

    public ____123113125121____(____123121122124____ entity, ____121____ action, int auxData) {
        super((Entity) entity, EntityActionPacket.Action.valueOf(action.name()));
        this.action = action;
        this.auxData = auxData;
    }
}
