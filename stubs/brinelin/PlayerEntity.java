// Stand-in for the game's player entity: a named living entity.
package brinelin;

public class PlayerEntity extends LivingEntity {
    private final String name;
    public boolean sprinting;

    public PlayerEntity(ClientWorld world, String name) {
        super(world);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** The speed walking adds per tick on the ground. */
    public float getAIMoveSpeed() {
        return sprinting ? 0.13F : 0.1F;
    }
}
