package brinelin;

/** Posted when an entity appeared in the world. */
public class TargetEvent extends Event {
    private final Entity entity;

    public TargetEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
