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

    /** Sets the block; the client hears of the change (and of obsidian put down). */
    public void setBlockState(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        Client.call(new BlockUpdateEvent(pos));
        if (state.getBlock() == Blocks.OBSIDIAN) Client.call(new ObsidianPlaceEvent(pos));
    }

    /** Adds the entity; the client hears that it appeared. */
    public void addEntity(Entity entity) {
        entities.add(entity);
        Client.call(new TargetEvent(entity));
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
        entity.removed = true;
    }

    public Entity getEntityByID(int id) {
        for (Entity entity : entities) if (entity.entityId == id) return entity;
        return null;
    }

    public List<PlayerEntity> getPlayers() {
        List<PlayerEntity> players = new ArrayList<>();
        for (Entity entity : entities) if (entity instanceof PlayerEntity player) players.add(player);
        return players;
    }

    /** The entities but the one given whose boxes meet the box. */
    public List<Entity> getEntities(Entity except, BoundingBox box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities) if (entity != except && entity.getBoundingBox().intersects(box)) found.add(entity);
        return found;
    }

    /** The first solid block on the segment of the context. */
    public BlockHitResult rayTraceBlocks(RayTraceContext context) {
        return ____121_____3(context);
    }

    public Iterable<Entity> getAllEntities() {
        return new ArrayList<>(entities);
    }

    public Iterable<Entity> getEntities() {
        return getAllEntities();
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
