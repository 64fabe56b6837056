// Stand-in for the game's player entity: a named living entity.
package brinelin;

public class PlayerEntity extends LivingEntity {
    private final String name;
    public float distanceWalked, prevDistanceWalked, swingYaw, prevSwingYaw;

    public PlayerEntity(ClientWorld world, String name) {
        super(world);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
