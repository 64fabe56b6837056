// Stand-in for the game's item stack: an item, a count and the damage taken.
package brinelin;

public class ItemStack extends ____123124126126____ {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;
    private int damage;
    private CompoundNBT tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item) {
        this(item.asItem(), 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean isEmpty() {
        return this == EMPTY || item == Items.AIR || count <= 0;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public int getDamage() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }

    public int getMaxDamage() {
        return item.getMaxDamage();
    }

    public float getDestroySpeed(BlockState state) {
        return getItem().getDestroySpeed(this, state);
    }

    public UseAction getUseAction() {
        return getItem().getUseAction(this);
    }

    public int getUseDuration() {
        return getItem().getUseDuration(this);
    }

    public ITextComponent getDisplayName() {
        return new StringTextComponent(getItem().getName());
    }

    /** The named part of the stack's tag, created when missing. */
    public CompoundNBT getOrCreateChildTag(String key) {
        if (tag == null) tag = new CompoundNBT();
        return tag.getCompound(key);
    }

    /** The named part of the stack's tag, or null when the stack has none. */
    public CompoundNBT getSubTag(String key) {
        return tag != null && tag.contains(key) ? tag.getCompound(key) : null;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }

    @Override
    public int ____127_____2() {
        return getCount();
    }

    @Override
    public Item ____125_____3() {
        return getItem();
    }

    /** Takes up to amount off this stack and hands them back as a new stack. */
    public ItemStack split(int amount) {
        int taken = Math.min(amount, getCount());
        count -= taken;
        return taken == 0 ? EMPTY : new ItemStack(item, taken);
    }
}
