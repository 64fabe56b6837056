// Stand-in for the game's use-entity packet: the player attacks or interacts with an entity.
package brinelin;

public class UseEntityPacket implements Packet {
    public enum Action {INTERACT, ATTACK}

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
        for (Entity entity : world.getAllEntities()) if (entity.entityId == entityId) return entity;
        return null;
    }
}
