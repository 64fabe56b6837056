// Stand-in for the game's item type: name, use action, food, durability and digging speed per block.
package brinelin;

import java.util.Map;

public class Item extends ____123124126122____ implements IItemProvider {
    private static int nextId;
    /** The item's number in the registry. */
    private final int id = nextId++;
    private final String name;
    private final UseAction useAction;
    private final int food;
    private final int maxDamage;
    private final Map<Block, Float> destroySpeeds;

    public Item(String name) {
        this(name, UseAction.NONE, 0, 0, Map.of());
    }

    /** {@code food}: hunger points restored when eaten; {@code destroySpeeds}: digging speed per block (1 for the rest). */
    public Item(String name, UseAction useAction, int food, int maxDamage, Map<Block, Float> destroySpeeds) {
        this.name = name;
        this.useAction = useAction;
        this.food = food;
        this.maxDamage = maxDamage;
        this.destroySpeeds = destroySpeeds;
    }

    public float getDestroySpeed(ItemStack stack, BlockState state) {
        return destroySpeeds.getOrDefault(state.getBlock(), 1.0F);
    }

    public UseAction getUseAction(ItemStack stack) {
        return useAction;
    }

    public int getUseDuration(ItemStack stack) {
        return useAction == UseAction.EAT || useAction == UseAction.DRINK ? 32 : 0;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    /** Right click in the air with this item: starts using it; food only while hungry. */
    public void onItemRightClick(ClientWorld world, PlayerEntity player, Hand hand) {
        if (useAction != UseAction.NONE && (useAction != UseAction.EAT || player.getFoodStats().needFood())) player.setActiveHand(hand);
    }

    /** The use key was held for the whole use duration. */
    public void onItemUseFinish(ItemStack stack, PlayerEntity player) {
        if (food > 0) {
            player.getFoodStats().addStats(food);
            stack.shrink(1);
        }
    }

    public String getTranslationKey() {
        return "item.minecraft." + name;
    }

    public static int getIdFromItem(Item item) {
        return item == null ? -1 : item.id;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
