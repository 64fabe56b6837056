// Stand-in for the game's axis-aligned bounding box.
package brinelin;

public class BoundingBox {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public BoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /** The cube of a block. */
    public BoundingBox(BlockPos pos) {
        this(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
    }

    public boolean intersects(BoundingBox o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    public BoundingBox offset(double x, double y, double z) {
        return new BoundingBox(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    /**
     * The face of box that a ray from start along (dx, dy, dz) enters first, within distance[0] times that
     * step (distance[0] becomes the fraction where it enters); facing when it enters none.
     */
    public static Direction calculateFace(BoundingBox box, Vec3d start, double[] distance, Direction facing, double dx, double dy, double dz) {
        double[] from = {start.x, start.y, start.z}, step = {dx, dy, dz};
        double[] min = {box.minX, box.minY, box.minZ}, max = {box.maxX, box.maxY, box.maxZ};
        Direction[][] faces = {{Direction.WEST, Direction.EAST}, {Direction.DOWN, Direction.UP}, {Direction.NORTH, Direction.SOUTH}};
        for (int axis = 0; axis < 3; axis++) {
            if (step[axis] == 0) continue;
            double fraction = ((step[axis] > 0 ? min[axis] : max[axis]) - from[axis]) / step[axis];
            if (fraction <= -1.0E-7 || fraction >= distance[0]) continue;
            int a = (axis + 1) % 3, b = (axis + 2) % 3;
            double pa = from[a] + step[a] * fraction, pb = from[b] + step[b] * fraction;
            if (pa >= min[a] && pa <= max[a] && pb >= min[b] && pb <= max[b]) {
                distance[0] = fraction;
                facing = faces[axis][step[axis] > 0 ? 0 : 1];
            }
        }
        return facing;
    }
}
