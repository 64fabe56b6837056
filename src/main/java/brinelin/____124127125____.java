/*
 * Static alias for jhlabs PixelUtils clamping of one colour channel value.
 */
package brinelin;

import com.jhlabs.image.PixelUtils;

public class ____124127125____ {
    public static int ____120122_____2(int channel) {
        return PixelUtils.clamp(channel);
    }
}
