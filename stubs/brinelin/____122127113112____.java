// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.stream.Stream;

/** Extended by the stand-in ClientWorld. */
public abstract class ____122127113112____ implements ____122127126112____ {
    /** Half the width of the world's loaded square, centred on the origin. */
    public static final int LOADED_RADIUS = 30_000_000;
    /** The sounds played in the world, each as position, sound, category, volume and pitch. */
    public final List<Object[]> sounds = new ArrayList<>();

    public abstract BlockState getBlockState(BlockPos pos);

    public boolean ____125112_____2(BlockPos pos) {
        return Math.abs(pos.getX()) < LOADED_RADIUS && Math.abs(pos.getZ()) < LOADED_RADIUS;
    }

    public ____126127121____ ____122_____3(____122124125124____ pos) {
        // Reduces every block to one of two fixed states by whether it is solid, where the game
        // returns the block's own state.
        return (getBlockState(pos).getBlock().isSolid() ? ____126127120____.____126122125_____2 : ____126127120____.____113_____2).____122_____3();
    }

    public Stream<____122124126127____> ____120_____5(____123121122124____ entity, ____122124125125____ box, Predicate<____123121122124____> entities) {
        List<____122124126127____> shapes = new ArrayList<>();
        for (____122124125124____ pos : cells(box)) {
            ____122124126127____ shape = ____122_____3(pos).____120_____7(this, pos, null);
            if (!shape.isEmpty()) shapes.add(shape.offset(pos.getX(), pos.getY(), pos.getZ()));
        }
        return shapes.stream();
    }

    public boolean ____121_____12(____123121122124____ entity, ____122124125125____ box, BiPredicate<____126127121____, ____122124125124____> test) {
        for (____122124125124____ pos : cells(box)) if (test.test(____122_____3(pos), pos)) return true;
        return false;
    }

    private static Iterable<____122124125124____> cells(____122124125125____ box) {
        return ____122124125124____.____121_____32((int) Math.floor(box.minX), (int) Math.floor(box.minY), (int) Math.floor(box.minZ),
                (int) Math.ceil(box.maxX) - 1, (int) Math.ceil(box.maxY) - 1, (int) Math.ceil(box.maxZ) - 1);
    }

    /**
     * Adds the sound to the sounds list instead of playing it, and ignores distanceDelay.
     */
    public void ____121_____54(double x, double y, double z, ____122122123122____ sound, ____122122123123____ category, float volume, float pitch, boolean distanceDelay) {
        sounds.add(new Object[]{new ____122124113112____(x, y, z), sound, category, volume, pitch});
    }

    public abstract Iterable<Entity> getAllEntities();

    public Stream<____122124125125____> ____121_____11(____123121122124____ entity, ____122124125125____ box) {
        return blocks(box).filter(b -> b.intersects(box));
    }

    public List<____123121122124____> ____121_____29(____123121122124____ except, ____122124125125____ box, Predicate<? super ____123121122124____> filter) {
        List<____123121122124____> found = new ArrayList<>();
        for (Entity entity : getAllEntities())
            if (entity != except && entity.____120_____17().intersects(box) && filter.test(entity)) found.add(entity);
        return found;
    }

    /**
     * Treats each solid block as a full cube and ignores the context's block mode, fluid mode and
     * entity, where the game traces each block's own shape.
     */
    public ____122124125126____ ____121_____3(____122124124126____ context) {
        Vec3d start = context.start, end = context.end;
        ____122124125125____ reach = new ____122124125125____(start.x, start.y, start.z, end.x, end.y, end.z).____120_____5(1);
        double nearest = Double.NaN;
        ____122124125126____ hit = null;
        for (____122124125125____ block : (Iterable<____122124125125____>) blocks(reach)::iterator) {
            ____122123126121____[] face = new ____122123126121____[1];
            double t = block.entry(start, end, face);
            if (!Double.isNaN(t) && !(t >= nearest)) {
                nearest = t;
                hit = new ____122124125126____(new ____122124113112____(start.x + (end.x - start.x) * t, start.y + (end.y - start.y) * t,
                        start.z + (end.z - start.z) * t), face[0], new ____122124125124____((int) block.minX, (int) block.minY, (int) block.minZ));
            }
        }
        if (hit != null) return hit;
        return ____122124125126____.____121_____4(new ____122124113112____(end.x, end.y, end.z),
                ____122123126121____.____121_____13(start.x - end.x, start.y - end.y, start.z - end.z), new ____122124125124____(end));
    }

    private Stream<____122124125125____> blocks(____122124125125____ box) {
        List<____122124125125____> solid = new ArrayList<>();
        for (int x = (int) Math.floor(box.minX); x < box.maxX; x++)
            for (int y = (int) Math.floor(box.minY); y < box.maxY; y++)
                for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++)
                    if (getBlockState(new BlockPos(x, y, z)).getBlock().isSolid()) solid.add(new ____122124125125____(x, y, z, x + 1, y + 1, z + 1));
        return solid.stream();
    }
}
