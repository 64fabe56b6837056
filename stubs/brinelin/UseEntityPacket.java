// Stand-in for the game's use-entity packet: an attack on or an interaction with an entity.
package brinelin;

public class UseEntityPacket implements Packet {
    public enum Action {INTERACT, ATTACK, INTERACT_AT}

    private final int entityId;
    private final Action action;

    public UseEntityPacket(Entity entity, Action action) {
        this.entityId = entity.entityId;
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public Entity getEntity(ClientWorld world) {
        return world.getEntityByID(entityId);
    }
}
