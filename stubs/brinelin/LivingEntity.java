// Stand-in for the game's living entity: health, death time, hurt time, swinging.
package brinelin;

public class LivingEntity extends Entity {
    private float health = 20;
    public int deathTime, hurtTime;
    public boolean isSwingInProgress;
    public Hand swingingHand;

    public LivingEntity(ClientWorld world) {
        super(world);
    }

    @Override
    public void tick() {
        super.tick();
        if (hurtTime > 0) hurtTime--;
        if (health <= 0) deathTime++;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        if (health < this.health) hurtTime = 10;
        this.health = health;
    }

    public ResourceLocation getSkinLocation() {
        return new ResourceLocation("textures/entity/steve.png");
    }

    public float getMaxHealth() {
        return 20;
    }

    public void swingArm(Hand hand) {
        isSwingInProgress = true;
        swingingHand = hand;
    }
}
