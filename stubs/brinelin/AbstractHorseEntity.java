// Stand-in for the game's horse: an animal the player rides.
package brinelin;

public class AbstractHorseEntity extends LivingEntity {
    public AbstractHorseEntity(ClientWorld world) {
        super(world);
    }
}
