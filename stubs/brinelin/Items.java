// Stand-in for the game's item registry: the items the client names.
package brinelin;

import java.util.Map;

/**
 * The golden apples here only restore hunger when eaten, because Item.onItemUseFinish adds food
 * and nothing else; the game's also give their potion effects.
 */
public class Items {
    public static final Item AIR = new AirItem();
    public static final Item DIAMOND_HELMET = new ArmorItem("diamond_helmet", 363);
    public static final Item FISHING_ROD = new FishingRodItem();
    public static final Item ENDER_PEARL = new Item("ender_pearl");
    public static final Item TRAP_ITEM = new Item("trap_item");
    public static final Item GOLDEN_APPLE = new Item("golden_apple", UseAction.EAT, 4, 0, Map.of());
    public static final Item ENCHANTED_GOLDEN_APPLE = new Item("enchanted_golden_apple", UseAction.EAT, 4, 0, Map.of());
    public static final Item CROSSBOW = new Item("crossbow", UseAction.CROSSBOW, 0, 465, Map.of());
    public static final Item CONFUSION_POTION = new Item("confusion_potion", UseAction.DRINK, 0, 0, Map.of());
    public static final Item ITEM_WITH_COOLDOWN = new Item("item_with_cooldown");
    public static final Item GLOWSTONE = new BlockItem(new Block("glowstone", 0.6F, true));
    public static final Item END_CRYSTAL = new Item("end_crystal");
    public static final Item BOW = new BowItem();
    public static final Item ELYTRA = new Item("elytra", UseAction.NONE, 0, 432, Map.of());
}
