// Stand-in for the game's entity type: its registry key.
package brinelin;

public class EntityType {
    public static final EntityType PLAYER = new EntityType("player"), ZOMBIE = new EntityType("zombie");
    private final ResourceLocation key;

    public EntityType(String name) {
        key = new ResourceLocation(name);
    }

    public static ResourceLocation getKey(EntityType type) {
        return type.key;
    }
}
