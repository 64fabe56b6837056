// Stand-in for the game's crossbow: whether a crossbow stack holds a loaded bolt.
package brinelin;

public class CrossbowItem {
    public static boolean isCharged(ItemStack stack) {
        CompoundNBT tag = stack.getSubTag("Charged");
        return tag != null;
    }
}
