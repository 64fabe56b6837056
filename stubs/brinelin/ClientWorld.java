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

    /** The blocks placed or changed on top of the flat ground. */
    public Map<BlockPos, BlockState> getChangedBlocks() {
        return blocks;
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

    public Iterable<Entity> getEntities() {
        return getAllEntities();
    }

    /** The first block the context's segment hits, or a miss at its end. */
    public BlockHitResult rayTraceBlocks(RayTraceContext context) {
        ____122124125126____ hit = ____121_____3(context);
        if (hit.getType() != RayTraceResult.Type.BLOCK)
            return BlockHitResult.createMiss(context.end, Direction.UP, new BlockPos(context.end));
        return new BlockHitResult(hit.____123125_____2(), hit.face == null ? Direction.UP : Direction.values()[hit.face.ordinal()], hit.getPos(), hit.face == null);
    }

    public FluidState getFluidState(BlockPos pos) {
        return getBlockState(pos).getBlock() instanceof BlockLiquid ? Fluids.WATER.getDefaultState() : Fluids.EMPTY.getDefaultState();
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
