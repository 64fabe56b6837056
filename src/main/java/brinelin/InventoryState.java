package brinelin;

/** Whether an inventory swap is under way. */
public class InventoryState {
    public static boolean swapping;
}
