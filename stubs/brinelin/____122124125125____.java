// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.Optional;

public class ____122124125125____ extends BoundingBox {
    public final double ____123126120_____2, ____123126125_____2;

    public ____122124125125____(double x1, double y1, double z1, double x2, double y2, double z2) {
        super(Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2), Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2));
        ____123126120_____2 = minY;
        ____123126125_____2 = maxY;
    }

    public ____122124125125____(Vec3d a, Vec3d b) {
        this(a.x, a.y, a.z, b.x, b.y, b.z);
    }

    public ____122124125125____ ____123_____5(double value) {
        return ____124_____2(-value, -value, -value);
    }

    public boolean ____121_____5(Vec3d a, Vec3d b) {
        return intersects(new ____122124125125____(a, b));
    }

    public ____122124113112____ ____123126_____2() {
        return new ____122124113112____((minX + maxX) / 2, (minY + maxY) / 2, (minZ + maxZ) / 2);
    }

    public ____122124125125____ ____127_____2(double dx, double dy, double dz) {
        return new ____122124125125____(minX + dx, minY + dy, minZ + dz, maxX + dx, maxY + dy, maxZ + dz);
    }

    public ____122124125125____ ____124_____2(double x, double y, double z) {
        return new ____122124125125____(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public ____122124125125____ ____120_____5(double value) {
        return ____124_____2(value, value, value);
    }

    public ____122124125125____ ____123_____3(Vec3d v) {
        return new ____122124125125____(minX + Math.min(0, v.x), minY + Math.min(0, v.y), minZ + Math.min(0, v.z),
                maxX + Math.max(0, v.x), maxY + Math.max(0, v.y), maxZ + Math.max(0, v.z));
    }

    public boolean ____122_____5(Vec3d v) {
        return v.x > minX && v.x < maxX && v.y > minY && v.y < maxY && v.z > minZ && v.z < maxZ;
    }

    public Optional<____122124113112____> ____121_____6(Vec3d start, Vec3d end) {
        double t = entry(start, end);
        if (Double.isNaN(t)) return Optional.empty();
        return Optional.of(new ____122124113112____(start.x + (end.x - start.x) * t, start.y + (end.y - start.y) * t, start.z + (end.z - start.z) * t));
    }

    /** The fraction of the segment at which it enters the box (NaN if it misses), and the entered face in face[0]. */
    double entry(Vec3d start, Vec3d end, ____122123126121____... face) {
        double[] from = {start.x, start.y, start.z}, delta = {end.x - start.x, end.y - start.y, end.z - start.z};
        double[] min = {minX, minY, minZ}, max = {maxX, maxY, maxZ};
        double enter = 0, exit = 1;
        int axis = -1;
        for (int i = 0; i < 3; i++) {
            if (delta[i] == 0) {
                if (from[i] <= min[i] || from[i] >= max[i]) return Double.NaN;
                continue;
            }
            double t1 = (min[i] - from[i]) / delta[i], t2 = (max[i] - from[i]) / delta[i];
            if (Math.min(t1, t2) > enter) {
                enter = Math.min(t1, t2);
                axis = i;
            }
            exit = Math.min(exit, Math.max(t1, t2));
        }
        if (enter > exit) return Double.NaN;
        if (face.length > 0 && axis >= 0) {
            face[0] = (delta[axis] > 0 ? new ____122123126121____[]{____122123126121____.WEST, ____122123126121____.DOWN, ____122123126121____.NORTH}
                    : new ____122123126121____[]{____122123126121____.EAST, ____122123126121____.UP, ____122123126121____.SOUTH})[axis];
        }
        return enter;
    }
}
