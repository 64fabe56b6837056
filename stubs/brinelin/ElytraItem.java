// Stand-in for the game's elytra item: usable until one point of durability is left.
package brinelin;

public class ElytraItem {
    public static boolean isUsable(ItemStack stack) {
        return stack.getDamage() < stack.getMaxDamage() - 1;
    }
}
