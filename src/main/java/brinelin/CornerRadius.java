/*
 * Holds four fixed corner radii compared by value. The one-argument constructor gives every corner
 * the same radius, and the no-argument constructor makes all four zero.
 */
package brinelin;

import java.util.Objects;

/**
 * The radii of a rectangle's four corners.
 */
public class CornerRadius {
    public final float x, y, z, w;

    public CornerRadius() {
        this(0);
    }

    public CornerRadius(float all) {
        this(all, all, all, all);
    }

    public CornerRadius(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerRadius c && c.x == x && c.y == y && c.z == z && c.w == w;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return Objects.hash(x, y, z, w);
    }
}
