/*
 * Blurs images with one GaussianFilter of a fixed radius; blur returns whatever the filter
 * produces for the source and target.
 */
package brinelin;

import java.awt.image.BufferedImage;

import com.jhlabs.image.GaussianFilter;

/**
 * Gaussian blur of an image.
 */
public class GaussianBlur {
    private final GaussianFilter filter;

    public GaussianBlur(float radius) {
        filter = new GaussianFilter(radius);
    }

    public BufferedImage blur(BufferedImage source, BufferedImage target) {
        return filter.filter(source, target);
    }
}
