// Stand-in for the game's client world: a flat stone ground below y = 4, blocks set in a map, entities in a list, the time.
package brinelin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientWorld extends ____122127113112____ {
    public static final int GROUND = 4;
    private final Scoreboard scoreboard = new Scoreboard();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private long dayTime;

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) return state;
        return pos.getY() >= 0 && pos.getY() < GROUND ? Blocks.STONE.getDefaultState() : Blocks.AIR.getDefaultState();
    }

    public BlockState getBlockState(Vec3d pos) {
        return getBlockState(new BlockPos(pos));
    }

    public void setBlockState(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public Iterable<Entity> getAllEntities() {
        return new ArrayList<>(entities);
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long time) {
        dayTime = time;
    }

    public void tick() {
        dayTime++;
        for (Entity entity : getAllEntities()) entity.tick();
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }
}
