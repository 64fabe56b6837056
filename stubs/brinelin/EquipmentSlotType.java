// Stand-in for the game's equipment slot: the armour slot's index in the player's inventory.
package brinelin;

public enum EquipmentSlotType {
    CHEST(38);

    public final int index;

    EquipmentSlotType(int index) {
        this.index = index;
    }
}
