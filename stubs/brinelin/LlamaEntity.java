// Stand-in for the game's llama: a chested horse without a saddle slot, with a carpet slot, and as many chest columns as its strength.
package brinelin;

public class LlamaEntity extends ChestedHorse {
    private final int strength;

    public LlamaEntity(ClientWorld world, int strength) {
        super(world);
        this.strength = strength;
        width = 0.9F;
        height = 1.87F;
    }

    @Override
    public int getChestColumns() {
        return strength;
    }

    @Override
    public boolean hasSaddle() {
        return false;
    }

    @Override
    public boolean hasArmor() {
        return true;
    }
}
