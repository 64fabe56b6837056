// Stand-in for the game's bow: drawn while use is held.
package brinelin;

import java.util.Map;

public class BowItem extends Item {
    public BowItem() {
        super("bow", UseAction.BOW, 0, 384, Map.of());
    }

    @Override
    public int getUseDuration(ItemStack stack) {
        return 72000;
    }
}
