// Stand-in for the game's chested horses (donkey, mule, llama): a chest of columns of three slots, no armour slot.
package brinelin;

public abstract class ChestedHorse extends AbstractHorseEntity {
    private boolean chest;

    public ChestedHorse(ClientWorld world) {
        super(world);
    }

    public boolean hasChest() {
        return chest;
    }

    public void setChested(boolean chest) {
        this.chest = chest;
    }

    public int getChestColumns() {
        return 5;
    }

    @Override
    public boolean hasArmor() {
        return false;
    }
}
