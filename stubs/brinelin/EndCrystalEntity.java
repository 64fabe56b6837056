// Stand-in for the game's end crystal entity: a 2x2 box placed on obsidian.
package brinelin;

public class EndCrystalEntity extends Entity {
    public EndCrystalEntity(ClientWorld world, double x, double y, double z) {
        super(world);
        width = height = 2.0F;
        setPosition(x, y, z);
    }

    @Override
    public void tick() {
        ticksExisted++;
    }
}
