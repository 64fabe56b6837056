// Stand-in for the game's horse family: a rideable animal with a saddle slot, an armour slot and room for a chest's columns.
package brinelin;

import java.util.Arrays;

public abstract class AbstractHorseEntity extends LivingEntity {
    /** Saddle, armour, then up to five columns of three chest slots. */
    public final ItemStack[] horseChest = new ItemStack[17];

    public AbstractHorseEntity(ClientWorld world) {
        super(world);
        width = 1.3964844F;
        height = 1.6F;
        Arrays.fill(horseChest, ItemStack.EMPTY);
    }

    public ITextComponent getDisplayName() {
        return new StringTextComponent(getClass().getSimpleName().replace("Entity", ""));
    }

    /** Whether the horse has a saddle slot. */
    public boolean hasSaddle() {
        return true;
    }

    /** Whether the horse has an armour slot. */
    public boolean hasArmor() {
        return true;
    }
}
