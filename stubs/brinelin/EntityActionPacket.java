// Stand-in for the game's entity action packet: sneaking and sprinting changes.
package brinelin;

public class EntityActionPacket implements Packet {
    public enum Action {PRESS_SHIFT_KEY, RELEASE_SHIFT_KEY, STOP_SLEEPING, START_SPRINTING, STOP_SPRINTING, START_RIDING_JUMP, STOP_RIDING_JUMP, OPEN_INVENTORY, START_FALL_FLYING}

    public final int entityId;
    public final Action action;

    public EntityActionPacket(Entity entity, Action action) {
        this.entityId = entity.entityId;
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
