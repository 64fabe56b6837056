package brinelin;

import com.jhlabs.image.PointFilter;

/** Filter that maps each pixel on its own through {@code filterRGB(x, y, rgb)}. */
public abstract class PixelFilter extends PointFilter {
}
