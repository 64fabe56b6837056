package brinelin;

/**
 * A colour for each step along a gradient.
 */
public interface GradientColors {
    int getColor(int index);
}
