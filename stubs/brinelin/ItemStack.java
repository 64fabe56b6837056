// Stand-in for the game's item stack: an item, a count and the damage taken.
package brinelin;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(Item item) {
        this(item, 1);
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

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        return isEmpty() ? EMPTY : copy;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
