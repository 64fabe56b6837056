package brinelin;

/**
 * Vector helpers.
 */
public class VectorUtil {
    public static double lengthSquared(Vec3d v) {
        return v.x * v.x + v.y * v.y + v.z * v.z;
    }
}
