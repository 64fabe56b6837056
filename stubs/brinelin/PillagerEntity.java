// Stand-in for the game's pillager: a living mob.
package brinelin;

public class PillagerEntity extends LivingEntity {
    public PillagerEntity(ClientWorld world) {
        super(world);
    }
}
