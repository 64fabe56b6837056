package brinelin;

/** An entity as scripts see it: its name and position. */
public class EntityWrapper {
    private final Entity entity;

    public EntityWrapper(Entity entity) {
        this.entity = entity;
    }

    public String getName() {
        return entity.getName().getString();
    }

    public Vec3 getPosition() {
        return new Vec3(entity.getPositionVec());
    }
}
