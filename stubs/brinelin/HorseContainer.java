// Stand-in for the game's horse container: saddle and armour slots, the chest's columns when the horse carries one, then the player's inventory.
package brinelin;

public class HorseContainer extends Container {
    public final AbstractHorseEntity horse;

    public HorseContainer(int windowId, PlayerInventory playerInventory, AbstractHorseEntity horse) {
        super(windowId, playerInventory);
        this.horse = horse;
        addSlot(horse.horseChest, 0, 8, 18);
        addSlot(horse.horseChest, 1, 8, 36);
        if (horse instanceof ChestedHorse chested && chested.hasChest())
            for (int i = 0; i < chested.getChestColumns() * 3; i++) addSlot(horse.horseChest, 2 + i, 80 + i % chested.getChestColumns() * 18, 18 + i / chested.getChestColumns() * 18);
        addPlayerSlots();
    }
}
