package brinelin;

/**
 * World look-ups by coordinates.
 */
public class WorldUtil {
    public static Block getBlock(double x, double y, double z) {
        return Minecraft.getInstance().world.getBlockState(new BlockPos(x, y, z)).getBlock();
    }
}
