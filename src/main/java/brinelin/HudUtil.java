package brinelin;

/** HUD helpers: item icons and the player's speed. */
public class HudUtil implements McAccess {
    /** An item as a square in a colour of its own, with its count in the corner; an empty stack draws nothing. */
    public static void drawItemStack(ItemStack stack, float x, float y, boolean overlay, boolean count, float scale) {
        if (stack.isEmpty()) return;
        float size = 16 * scale;
        AbstractGui.fill(x + scale, y + scale, x + size - scale, y + size - scale, 0xFF000000 | stack.getItem().getName().hashCode() & 0xFFFFFF);
        if (count && stack.getCount() > 1) Fonts.getFont(18).drawString(new MatrixStack(), "" + stack.getCount(), x + size - 6, y + size - 8, -1);
    }

    /** The player's horizontal speed in blocks per second. */
    public static String getSpeedText() {
        double bps = Math.hypot(mc.player.posX - mc.player.prevPosX, mc.player.posZ - mc.player.prevPosZ) * 20 * mc.timer.timerSpeed;
        return String.format("%.2f b/s", bps);
    }
}
