// Stand-in for the game's armour item: an item worn in an armour slot, with durability.
package brinelin;

import java.util.Map;

public class ArmorItem extends Item {
    public ArmorItem(String name, int maxDamage) {
        super(name, UseAction.NONE, 0, maxDamage, Map.of());
    }
}
