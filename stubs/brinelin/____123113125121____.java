// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123113125121____ implements Packet {
    public enum ____121____ {PRESS_SHIFT_KEY, RELEASE_SHIFT_KEY, START_SPRINTING, STOP_SPRINTING, START_RIDING_JUMP, OPEN_INVENTORY, START_FALL_FLYING}

    public final int entityId;
    public final ____121____ action;
    public final int auxData;

    public ____123113125121____(____123121122124____ entity, ____121____ action) {
        this(entity, action, 0);
    }

    public ____123113125121____(____123121122124____ entity, ____121____ action, int auxData) {
        this.entityId = ((Entity) entity).entityId;
        this.action = action;
        this.auxData = auxData;
    }
}
