package brinelin;

import java.util.ArrayList;
import java.util.List;

/**
 * Block positions around a centre.
 */
public class BlockHelper {
    public static final BlockHelper instance = new BlockHelper();

    /**
     * The positions closer than radius to center: a ball when sphere is set, else a column of the given
     * height up from center; hollow keeps only the outer shell; every position is raised by plusY.
     */
    public List<BlockPos> getNearbyPositions(BlockPos center, int radius, int height, boolean hollow, boolean sphere, int plusY) {
        List<BlockPos> positions = new ArrayList<>();
        int cx = center.getX(), cy = center.getY(), cz = center.getZ();
        for (int x = cx - radius; x <= cx + radius; x++) {
            for (int z = cz - radius; z <= cz + radius; z++) {
                for (int y = sphere ? cy - radius : cy; y < (sphere ? cy + radius : cy + height); y++) {
                    double distance = (cx - x) * (cx - x) + (cz - z) * (cz - z) + (sphere ? (cy - y) * (cy - y) : 0);
                    if (distance < radius * radius && !(hollow && distance < (radius - 1) * (radius - 1))) {
                        positions.add(new BlockPos(x, y + plusY, z));
                    }
                }
            }
        }
        return positions;
    }
}
