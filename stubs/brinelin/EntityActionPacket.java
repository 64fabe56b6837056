// Stand-in for the game's entity action packet: sneaking and sprinting changes.
package brinelin;

public class EntityActionPacket implements Packet {
    public enum Action {PRESS_SHIFT_KEY, RELEASE_SHIFT_KEY, STOP_SLEEPING, START_SPRINTING, STOP_SPRINTING, START_RIDING_JUMP, STOP_RIDING_JUMP, OPEN_INVENTORY, START_FALL_FLYING}

    /** Whether the server was last told that the player sneaks, sprints. */
    public static boolean sneaking, sprinting;

    public final int entityId;
    public final Action action;

    public EntityActionPacket(Entity entity, Action action) {
        this.entityId = entity.entityId;
        this.action = action;
        if (action == Action.PRESS_SHIFT_KEY || action == Action.RELEASE_SHIFT_KEY) sneaking = action == Action.PRESS_SHIFT_KEY;
        if (action == Action.START_SPRINTING || action == Action.STOP_SPRINTING) sprinting = action == Action.START_SPRINTING;
    }

    public Action getAction() {
        return action;
    }
}
