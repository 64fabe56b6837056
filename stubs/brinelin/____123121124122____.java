// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public abstract class ____123121124122____ extends LivingEntity {
    public ____123121124122____(ClientWorld world) {
        super(world);
    }
}
