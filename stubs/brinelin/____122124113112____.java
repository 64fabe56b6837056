// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extends the stand-in Vec3d. */
public class ____122124113112____ extends Vec3d {
    public final double ____127126_____2, ____127113_____2, ____127112_____2;

    public ____122124113112____(double x, double y, double z) {
        super(x, y, z);
        ____127126_____2 = x;
        ____127113_____2 = y;
        ____127112_____2 = z;
    }

    public static ____122124113112____ ____121_____4(BlockPos pos) {
        return new ____122124113112____(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
    }

    public ____122124113112____ ____122_____2(double dx, double dy, double dz) {
        return new ____122124113112____(x + dx, y + dy, z + dz);
    }

    public ____122124113112____ ____112_____2(Vec3d v) {
        return ____122_____2(-v.x, -v.y, -v.z);
    }

    public ____122124113112____ ____121_____7(double factor) {
        return new ____122124113112____(x * factor, y * factor, z * factor);
    }

    public ____122124113112____ ____120121_____2(Vec3d v) {
        return ____122_____2(v.x, v.y, v.z);
    }

    public double ____126125_____2() {
        return x * x + y * y + z * z;
    }

    public ____122124113112____ ____113_____2(Vec3d v) {
        return new ____122124113112____(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
    }

    public ____122124113112____ ____120121_____3(float angle) {
        double c = Math.cos(angle), s = Math.sin(angle);
        return new ____122124113112____(x, y * c + z * s, z * c - y * s);
    }

    public ____122124113112____ ____120120_____3(float angle) {
        double c = Math.cos(angle), s = Math.sin(angle);
        return new ____122124113112____(x * c + z * s, y, z * c - x * s);
    }

    public double ____122_____3(Vec3d v) {
        return distanceTo(v);
    }

    public double ____124_____2(Vec3d v) {
        return squareDistanceTo(v);
    }

    public double ____120124_____2() {
        return x;
    }

    public double ____120127_____2() {
        return y;
    }

    public double ____120126_____2() {
        return z;
    }
}
